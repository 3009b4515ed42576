/*
 * Copies injected factories onto LoginFragment's package-private fields. The two injectViewModel
 * overloads share a name and are told apart only by parameter type: the first fills
 * viewModelFactory, the second sharedViewModelFactory.
 */
package app.fragment.settings;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.standingby.StandingByViewModelFactory;

/**
 * Sets the injected members of LoginFragment straight onto its package-private fields.
 */
public abstract class LoginFragmentInjector implements MembersInjector<LoginFragment> {
    /**
     * Chosen for a StandingByViewModelFactory argument, so swapping the argument type sends it to
     * the other field.
     */
    public static void injectViewModel(LoginFragment instance, StandingByViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModel(LoginFragment instance, BiometricsSharedViewModelFactory sharedViewModelFactory) {
        instance.sharedViewModelFactory = sharedViewModelFactory;
    }
}
