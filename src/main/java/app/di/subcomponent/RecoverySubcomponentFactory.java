package app.di.subcomponent;

import app.di.module.RecoveryFragmentFactory;
import app.di.module.WebPageSubcomponentFactory;

/**
 * Creates the injector for one RecoveryFragment from that instance.
 */
public interface RecoverySubcomponentFactory extends RecoveryFragmentFactory, WebPageSubcomponentFactory {
}
