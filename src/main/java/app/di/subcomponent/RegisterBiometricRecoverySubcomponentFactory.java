package app.di.subcomponent;

import app.ui.fragment.RegisterBiometricRecoveryFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one RegisterBiometricRecoveryFragment from that instance.
 */
public interface RegisterBiometricRecoverySubcomponentFactory extends AndroidInjector.Factory<RegisterBiometricRecoveryFragment> {
}
