/*
 * Builds RegisterBiometricRecoveryViewModel for ViewModelProvider around the single
 * HistoryCompleteUseCase passed in, which the view model's registerRecovery runs on its request.
 */
package com.bravinia.io.ui.viewmodel.registerbiometricrecovery;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.history.usecase.HistoryCompleteUseCase;

public class RegisterBiometricRecoveryViewModelFactory implements ViewModelProvider.Factory {

    private final HistoryCompleteUseCase recoveryRepository;

    public RegisterBiometricRecoveryViewModelFactory(HistoryCompleteUseCase repository) {
        recoveryRepository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Also true when modelClass is ViewModel or another supertype; an unrelated class throws
        // IllegalArgumentException instead of returning null.
        if (modelClass.isAssignableFrom(RegisterBiometricRecoveryViewModel.class)) {
            return (T) new RegisterBiometricRecoveryViewModel(recoveryRepository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
