/*
 * Serves the TutorialFragmentFactory binding: each get() returns a new ActivityInjectorFactory
 * over the shared component, so that class must implement TutorialFragmentFactory.
 */
package app.di;

import app.di.module.TutorialFragmentFactory;

import javax.inject.Provider;

class TutorialComponentFactoryProvider implements Provider<TutorialFragmentFactory> {
    final DaggerAppComponent component;

    TutorialComponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public TutorialFragmentFactory get() {
        return new ActivityInjectorFactory(this.component);
    }
}
