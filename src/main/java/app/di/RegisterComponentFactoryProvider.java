package app.di;

import app.di.module.RegisterFragmentFactory;

import javax.inject.Provider;

/**
 * Each get() returns a new RegisterRecoveryInjectorFactory bound to this component, used as the
 * RegisterFragmentFactory.
 */
class RegisterComponentFactoryProvider implements Provider<RegisterFragmentFactory> {
    final DaggerAppComponent component;

    RegisterComponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public RegisterFragmentFactory get() {
        return new RegisterRecoveryInjectorFactory(this.component);
    }
}
