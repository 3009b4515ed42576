package app.di.subcomponent;

import app.di.module.RegisterRecoveryFragmentFactory;

/**
 * Creates the injector for one RegisterRecoveryFragment from that instance.
 */
public interface RegisterRecoverySubcomponentFactory extends RegisterRecoveryFragmentFactory {
}
