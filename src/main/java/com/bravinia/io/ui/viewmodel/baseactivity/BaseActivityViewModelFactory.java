/*
 * Abstract factory base that holds an ApprovedPlatformsUseCase for subclasses to pass into the
 * ViewModels they create; create is left to them.
 */
package com.bravinia.io.ui.viewmodel.baseactivity;

import androidx.lifecycle.ViewModelProvider;

import app.usecase.impl.ApprovedPlatformsUseCase;

public abstract class BaseActivityViewModelFactory implements ViewModelProvider.Factory {

    protected final ApprovedPlatformsUseCase repository;

    public BaseActivityViewModelFactory(ApprovedPlatformsUseCase repository) {
        this.repository = repository;
    }
}
