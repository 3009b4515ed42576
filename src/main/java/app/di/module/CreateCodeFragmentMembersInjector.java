/*
 * Injector type; its inject method fills a CreateCodeFragment's dependencies.
 */
package app.di.module;

import app.ui.fragment.CreateCodeFragment;

import dagger.android.AndroidInjector;

public interface CreateCodeFragmentMembersInjector extends AndroidInjector<CreateCodeFragment> {
}
