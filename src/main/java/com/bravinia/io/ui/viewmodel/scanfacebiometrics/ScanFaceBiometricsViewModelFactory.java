/*
 * Creates ScanFaceBiometricsViewModel for ViewModelProvider from a SetPinUseCase and a
 * SetLockUseCase; the view model uses the first for submitBiometrics and the second for
 * submitFaceScan.
 */
package com.bravinia.io.ui.viewmodel.scanfacebiometrics;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.lock.usecase.SetLockUseCase;
import app.lock.usecase.SetPinUseCase;

public class ScanFaceBiometricsViewModelFactory implements ViewModelProvider.Factory {

    private final SetPinUseCase faceRepository;
    private final SetLockUseCase biometricsRepository;

    public ScanFaceBiometricsViewModelFactory(
            SetPinUseCase faceRepository,
            SetLockUseCase biometricsRepository
    ) {

        this.faceRepository = faceRepository;
        this.biometricsRepository = biometricsRepository;
    }

    @NonNull @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts ScanFaceBiometricsViewModel or any supertype such as ViewModel, keeping the
        // constructor's order of SetPinUseCase then SetLockUseCase; other classes reach the else
        // branch and throw.
        if (modelClass.isAssignableFrom(ScanFaceBiometricsViewModel.class)) {
            return (T) new ScanFaceBiometricsViewModel(faceRepository, biometricsRepository);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }
}
