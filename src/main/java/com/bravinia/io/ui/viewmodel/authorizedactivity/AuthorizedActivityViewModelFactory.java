/*
 * Extends the base activity factory to create AuthorizedActivityViewModel. It passes the approved
 * platforms use case kept by the base class together with its own push notifications use case.
 */
package com.bravinia.io.ui.viewmodel.authorizedactivity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.history.usecase.PushNotificationsUseCase;
import app.usecase.impl.ApprovedPlatformsUseCase;

import com.bravinia.io.ui.viewmodel.baseactivity.BaseActivityViewModelFactory;

public class AuthorizedActivityViewModelFactory extends BaseActivityViewModelFactory {
    private final PushNotificationsUseCase authService;

    public AuthorizedActivityViewModelFactory(ApprovedPlatformsUseCase repository, PushNotificationsUseCase authService) {
        super(repository);
        this.authService = authService;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any class that AuthorizedActivityViewModel cannot be assigned to throws here. Because
        // super.create is never called, requests for other view models do not fall back to the
        // base factory.
        if (!modelClass.isAssignableFrom(AuthorizedActivityViewModel.class))
            throw new IllegalArgumentException("ViewModel Not Found");
        return (T) new AuthorizedActivityViewModel(repository, authService);
    }

}
