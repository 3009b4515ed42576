package app.di.subcomponent;

import app.fragment.settings.PartnershipFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one PartnershipFragment: inject fills its members.
 */
public interface PartnershipSubcomponent extends AndroidInjector<PartnershipFragment> {
}
