/*
 * Static helper that sets CreateCodeFragment's factory field, which getViewModelFactory later
 * returns to the view-model provider.
 */
package app.ui.fragment;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.createpersonalcode.CreatePersonalCodeViewModelFactory;

public abstract class CreateCodeMembersInjector implements MembersInjector<CreateCodeFragment> {

    public static void injectFactory(
            CreateCodeFragment instance, CreatePersonalCodeViewModelFactory factory) {
        instance.factory = factory;
    }
}
