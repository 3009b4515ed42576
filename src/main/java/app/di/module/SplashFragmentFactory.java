/*
 * Factory type producing the injector for one SplashFragment instance.
 */
package app.di.module;

import app.ui.fragment.SplashFragment;

import dagger.android.AndroidInjector;

public interface SplashFragmentFactory extends AndroidInjector.Factory<SplashFragment> {
}
