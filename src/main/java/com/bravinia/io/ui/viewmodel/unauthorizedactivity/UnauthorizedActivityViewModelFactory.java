/*
 * Builds UnauthorizedActivityViewModel for a ViewModelProvider. It passes on the repository held
 * by the base factory and the ClearLockUseCase given here.
 */
package com.bravinia.io.ui.viewmodel.unauthorizedactivity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.lock.usecase.ClearLockUseCase;
import app.usecase.impl.ApprovedPlatformsUseCase;

import com.bravinia.io.ui.viewmodel.baseactivity.BaseActivityViewModelFactory;

public class UnauthorizedActivityViewModelFactory extends BaseActivityViewModelFactory {
    private final ClearLockUseCase clearLockUseCase;

    public UnauthorizedActivityViewModelFactory(ApprovedPlatformsUseCase repository, ClearLockUseCase clearLockUseCase) {
        super(repository);
        this.clearLockUseCase = clearLockUseCase;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // With isAssignableFrom, the requested class may be UnauthorizedActivityViewModel or any
        // supertype, such as ViewModel. Any other class, such as an unrelated view model, gets
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(UnauthorizedActivityViewModel.class))
            throw new IllegalArgumentException("ViewModel Not Found");
        // The cast is unchecked, but the check above makes it hold.
        return (T) new UnauthorizedActivityViewModel(repository, clearLockUseCase);
    }

}
