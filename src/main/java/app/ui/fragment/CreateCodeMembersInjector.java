package app.ui.fragment;

import c.b_2;

import com.bravinia.io.ui.viewmodel.createpersonalcode.CreatePersonalCodeViewModelFactory;

public abstract class CreateCodeMembersInjector implements b_2<CreateCodeFragment> {

    /**
     * Sets the factory that getViewModelFactory returns; it must run before onActivityCreated.
     */
    public static void injectFactory(
            CreateCodeFragment instance, CreatePersonalCodeViewModelFactory factory) {
        instance.factory = factory;
    }
}
