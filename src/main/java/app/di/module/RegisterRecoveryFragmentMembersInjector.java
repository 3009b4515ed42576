/*
 * Injector type; its inject method fills a RegisterRecoveryFragment's dependencies.
 */
package app.di.module;

import app.ui.fragment.RegisterRecoveryFragment;

import dagger.android.AndroidInjector;

public interface RegisterRecoveryFragmentMembersInjector extends AndroidInjector<RegisterRecoveryFragment> {
}
