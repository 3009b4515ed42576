/*
 * Builds a SplashMembersInjector per SplashFragment, tied to the shared component.
 */
package app.di;

import app.di.module.SplashFragmentFactory;
import app.di.module.SplashFragmentMembersInjector;
import app.ui.fragment.SplashFragment;

import dagger.internal.Preconditions;

final class SplashComponentFactory implements SplashFragmentFactory {
    final DaggerAppComponent component;

    SplashComponentFactory(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public SplashFragmentMembersInjector create(SplashFragment splashFragment) {
        // Rejects a null fragment with NullPointerException; the injector never reads the fragment
        // it is given here.
        Preconditions.checkNotNull(splashFragment);
        return new SplashMembersInjector(this.component, splashFragment);
    }
}
