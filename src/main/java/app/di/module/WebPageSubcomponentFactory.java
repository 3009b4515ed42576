package app.di.module;

import app.ui.fragment.RecoveryFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one RecoveryFragment from that instance.
 */
public interface WebPageSubcomponentFactory extends AndroidInjector.Factory<RecoveryFragment> {
}
