/*
 * Injector type; its inject method fills a SplashFragment's dependencies.
 */
package app.di.module;

import app.ui.fragment.SplashFragment;

import dagger.android.AndroidInjector;

public interface SplashFragmentMembersInjector extends AndroidInjector<SplashFragment> {
}
