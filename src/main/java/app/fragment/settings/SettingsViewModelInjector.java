/*
 * Copies the two injected factories onto SettingsFragment's package-private fields. The
 * injectViewModel overloads are picked by parameter type alone.
 */
package app.fragment.settings;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.settings.SettingsViewModelFactory;

/**
 * Sets the injected members of SettingsFragment straight onto its package-private fields.
 */
public abstract class SettingsViewModelInjector implements MembersInjector<SettingsFragment> {
    /**
     * Fills viewModelFactory, which SettingsFragment hands to its base class.
     */
    public static void injectViewModel(SettingsFragment instance, SettingsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Fills sharedViewModelFactory, used for the activity-scoped biometrics view model.
     */
    public static void injectViewModel(SettingsFragment instance, BiometricsSharedViewModelFactory sharedViewModelFactory) {
        instance.sharedViewModelFactory = sharedViewModelFactory;
    }
}
