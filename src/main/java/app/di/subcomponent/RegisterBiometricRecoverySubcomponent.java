package app.di.subcomponent;

import app.ui.fragment.RegisterBiometricRecoveryFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one RegisterBiometricRecoveryFragment: inject fills its members.
 */
public interface RegisterBiometricRecoverySubcomponent extends AndroidInjector<RegisterBiometricRecoveryFragment> {
}
