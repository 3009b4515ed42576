/*
 * Static helpers that store the view model factories in an AuthorizedActivity's fields, one
 * factory per method. Each assigns the reference as given, with no check, so a null argument
 * leaves that field null.
 */
package com.bravinia.io.ui.activity;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.authorizedactivity.AuthorizedActivityViewModelFactory;

public abstract class AuthorizedActivity_MembersInjector implements MembersInjector<AuthorizedActivity> {


    public static void injectAppUnlockedViewModel(
            AuthorizedActivity instance,
            AppUnLockedSharedViewModelFactory appUnLockedSharedViewModelFactory) {
        instance.appUnlockedViewModelFactory = appUnLockedSharedViewModelFactory;
    }

    public static void injectAuthorizedViewModel(AuthorizedActivity instance, AuthorizedActivityViewModelFactory authorizedViewModelFactory) {
        instance.authorizedViewModelFactory = authorizedViewModelFactory;
    }
}
