package app.di.subcomponent;

import app.fragment.settings.PartnershipDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one PartnershipDetailsFragment: inject fills its members.
 */
public interface PartnershipDetailsSubcomponent extends AndroidInjector<PartnershipDetailsFragment> {
}
