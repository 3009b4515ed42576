/*
 * Factory type producing the injector for one RecoveryFragment instance.
 */
package app.di.module;

import app.ui.fragment.RecoveryFragment;

import dagger.android.AndroidInjector;

public interface RecoveryFragmentFactory extends AndroidInjector.Factory<RecoveryFragment> {
}
