package app.di.module;

import app.ui.fragment.RegisterBiometricFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one RegisterBiometricFragment from that instance.
 */
public interface ScanSubcomponentFactory extends AndroidInjector.Factory<RegisterBiometricFragment> {
}
