/*
 * Each get() returns a new SplashComponentFactory over the same DaggerAppComponent, so every
 * factory and injector it makes shares that component's providers.
 */
package app.di;

import app.di.module.SplashFragmentFactory;

import javax.inject.Provider;

class SplashComponentFactoryProvider implements Provider<SplashFragmentFactory> {
    final DaggerAppComponent component;

    SplashComponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public SplashFragmentFactory get() {
        return new SplashComponentFactory(this.component);
    }
}
