package com.bravinia.io.ui.activity;

import c.b_2;

import com.bravinia.io.ui.viewmodel.unauthorizedactivity.UnauthorizedActivityViewModelFactory;

public abstract class UnauthorizedActivity_MembersInjector implements b_2<UnauthorizedActivity> {


    public static void injectUnauthorizedViewModel(UnauthorizedActivity instance, UnauthorizedActivityViewModelFactory unauthorizedActivityViewModelsFactory) {
        instance.viewModelFactory = unauthorizedActivityViewModelsFactory;
    }
}
