/*
 * Injector type; its inject method fills a RecoveryFragment's dependencies.
 */
package app.di.module;

import app.ui.fragment.RecoveryFragment;

import dagger.android.AndroidInjector;

public interface RecoveryFragmentMembersInjector extends AndroidInjector<RecoveryFragment> {
}
