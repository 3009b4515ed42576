/*
 * Static helper that assigns an UnauthorizedActivityViewModelFactory to the activity's
 * viewModelFactory field, storing the reference as given with no null check.
 */
package com.bravinia.io.ui.activity;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.unauthorizedactivity.UnauthorizedActivityViewModelFactory;

public abstract class UnauthorizedActivity_MembersInjector implements MembersInjector<UnauthorizedActivity> {


    public static void injectUnauthorizedViewModel(UnauthorizedActivity instance, UnauthorizedActivityViewModelFactory unauthorizedActivityViewModelsFactory) {
        instance.viewModelFactory = unauthorizedActivityViewModelsFactory;
    }
}
