package app.di.subcomponent;

import app.ui.fragment.RegisterBiometricFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one RegisterBiometricFragment: inject fills its members.
 */
public interface RegisterBiometricSubcomponent extends AndroidInjector<RegisterBiometricFragment> {
}
