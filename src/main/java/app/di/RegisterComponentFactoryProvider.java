package app.di;

import app.di.subcomponent.RegisterRecoverySubcomponentFactory;

import javax.inject.Provider;

/**
 * Each get() returns a new RegisterRecoveryInjectorFactory bound to this component, used as the
 * RegisterRecoverySubcomponentFactory.
 */
class RegisterComponentFactoryProvider implements Provider<RegisterRecoverySubcomponentFactory> {
    final DaggerAppComponent component;

    RegisterComponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public RegisterRecoverySubcomponentFactory get() {
        return new RegisterRecoveryInjectorFactory(this.component);
    }
}
