/*
 * Factory type producing the injector for one PartnershipFragment instance.
 */
package app.di.module;

import app.fragment.settings.PartnershipFragment;

import dagger.android.AndroidInjector;

public interface PartnershipFragmentFactory extends AndroidInjector.Factory<PartnershipFragment> {
}
