package app.di.subcomponent;

import app.fragment.settings.PartnershipFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one PartnershipFragment from that instance.
 */
public interface PartnershipSubcomponentFactory extends AndroidInjector.Factory<PartnershipFragment> {
}
