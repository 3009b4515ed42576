/*
 * Copies the injected PartnershipDetailsViewModelFactory onto the fragment's package-private
 * field, which the fragment later returns from viewModelFactory().
 */
package app.fragment.settings;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.partnershipdetaills.PartnershipDetailsViewModelFactory;

/**
 * Sets the injected members of PartnershipDetailsFragment straight onto its package-private fields.
 */
public abstract class PartnershipDetailsFragmentMembersInjector implements MembersInjector<PartnershipDetailsFragment> {
    /**
     * Must run before the fragment's base class asks viewModelFactory() for the factory.
     */
    public static void injectViewModelFactory(PartnershipDetailsFragment instance, PartnershipDetailsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
