/*
 * Copies the injected PartnershipViewModelFactory onto PartnershipFragment's package-private field
 * for its viewModelFactory().
 */
package app.fragment.settings;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.partnership.PartnershipViewModelFactory;

/**
 * Sets the injected members of PartnershipFragment straight onto its package-private fields.
 */
public abstract class PartnershipFragmentMembersInjector implements MembersInjector<PartnershipFragment> {
    /**
     * Has to run before the base class creates the view model from the factory.
     */
    public static void injectViewModelFactory(PartnershipFragment instance, PartnershipViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
