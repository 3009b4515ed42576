package app.di.subcomponent;

import app.fragment.settings.PartnershipDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one PartnershipDetailsFragment from that instance.
 */
public interface PartnershipDetailsSubcomponentFactory extends AndroidInjector.Factory<PartnershipDetailsFragment> {
}
