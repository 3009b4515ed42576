/*
 * Injector type; its inject method fills an AboutFragment's dependencies.
 */
package app.di.module;

import app.fragment.settings.AboutFragment;

import dagger.android.AndroidInjector;

public interface AboutFragmentMembersInjector extends AndroidInjector<AboutFragment> {
}
