/*
 * Injector type; its inject method fills a PinConfirmFragment's dependencies.
 */
package app.di.module;

import app.ui.fragment.PinConfirmFragment;

import dagger.android.AndroidInjector;

public interface PinConfirmFragmentMembersInjector extends AndroidInjector<PinConfirmFragment> {
}
