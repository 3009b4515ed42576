/*
 * Factory type producing the injector for one RegisterRecoveryFragment instance.
 */
package app.di.module;

import app.ui.fragment.RegisterRecoveryFragment;

import dagger.android.AndroidInjector;

public interface RegisterRecoveryFragmentFactory extends AndroidInjector.Factory<RegisterRecoveryFragment> {
}
