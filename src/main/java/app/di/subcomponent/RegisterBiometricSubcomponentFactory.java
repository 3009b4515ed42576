package app.di.subcomponent;

import app.di.module.ScanSubcomponentFactory;

/**
 * Creates the injector for one RegisterBiometricFragment from that instance.
 */
public interface RegisterBiometricSubcomponentFactory extends ScanSubcomponentFactory {
}
