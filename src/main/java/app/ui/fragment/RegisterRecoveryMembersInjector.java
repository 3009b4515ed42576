/*
 * Holds only a static setter. The class is abstract and is never instantiated, and each call
 * overwrites the fragment's factory, so the last call wins.
 */
package app.ui.fragment;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.registerbiometricrecovery.RegisterBiometricRecoveryViewModelFactory;

/**
 * Sets the injected members of RegisterRecoveryFragment straight onto its package-private fields.
 */
public abstract class RegisterRecoveryMembersInjector implements MembersInjector<RegisterRecoveryFragment> {
    public static void injectFactory(RegisterRecoveryFragment instance, RegisterBiometricRecoveryViewModelFactory factory) {
        instance.factory = factory;
    }
}
