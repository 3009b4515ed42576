/*
 * Injector type; its inject method fills a RegisterFragment's dependencies.
 */
package app.di.module;

import app.ui.fragment.RegisterFragment;

import dagger.android.AndroidInjector;

public interface RegisterFragmentMembersInjector extends AndroidInjector<RegisterFragment> {
}
