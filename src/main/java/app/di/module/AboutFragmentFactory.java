/*
 * Dagger-android factory type that creates the injector for an AboutFragment.
 */
package app.di.module;

import app.fragment.settings.AboutFragment;

import dagger.android.AndroidInjector;

public interface AboutFragmentFactory extends AndroidInjector.Factory<AboutFragment> {
}
