/*
 * Factory type producing the injector for one PinConfirmFragment instance.
 */
package app.di.module;

import app.ui.fragment.PinConfirmFragment;

import dagger.android.AndroidInjector;

public interface PinConfirmFragmentFactory extends AndroidInjector.Factory<PinConfirmFragment> {
}
