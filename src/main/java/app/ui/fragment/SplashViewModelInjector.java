/*
 * Its one static method writes the factory into SplashFragment's field, where getViewModelFactory
 * reads it; each call overwrites the previous factory.
 */
package app.ui.fragment;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.splash.SplashViewModelFactory;

/**
 * Sets the injected members of SplashFragment straight onto its package-private fields.
 */
public abstract class SplashViewModelInjector implements MembersInjector<SplashFragment> {
    public static void injectViewModel(SplashFragment instance, SplashViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
