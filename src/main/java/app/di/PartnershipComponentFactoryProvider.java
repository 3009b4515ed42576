package app.di;

import app.di.subcomponent.RegisterBiometricRecoverySubcomponentFactory;

import javax.inject.Provider;

/**
 * Each get() returns a new RegisterBiometricRecoveryInjectorFactory bound to this component, used
 * as the RegisterBiometricRecoverySubcomponentFactory.
 */
class PartnershipComponentFactoryProvider implements Provider<RegisterBiometricRecoverySubcomponentFactory> {
    final DaggerAppComponent component;

    PartnershipComponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public RegisterBiometricRecoverySubcomponentFactory get() {
        return new RegisterBiometricRecoveryInjectorFactory(this.component);
    }
}
