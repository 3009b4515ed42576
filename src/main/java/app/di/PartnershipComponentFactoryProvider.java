package app.di;

import app.di.module.PartnershipFragmentFactory;

import javax.inject.Provider;

/**
 * Each get() returns a new RegisterBiometricRecoveryInjectorFactory bound to this component, used
 * as the PartnershipFragmentFactory.
 */
class PartnershipComponentFactoryProvider implements Provider<PartnershipFragmentFactory> {
    final DaggerAppComponent component;

    PartnershipComponentFactoryProvider(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public PartnershipFragmentFactory get() {
        return new RegisterBiometricRecoveryInjectorFactory(this.component);
    }
}
