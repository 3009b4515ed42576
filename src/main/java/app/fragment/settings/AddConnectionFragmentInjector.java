/*
 * Dagger member injection for AddConnectionFragment: injectViewModel stores the given
 * AddConnectionViewModelFactory, not a ViewModel, in the fragment's viewModelFactory field.
 */
package app.fragment.settings;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.addconnection.AddConnectionViewModelFactory;

public abstract class AddConnectionFragmentInjector implements MembersInjector<AddConnectionFragment> {

    public static void injectViewModel (AddConnectionFragment instance,
                                                                    AddConnectionViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
