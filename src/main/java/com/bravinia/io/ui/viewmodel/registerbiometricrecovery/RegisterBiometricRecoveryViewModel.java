package com.bravinia.io.ui.viewmodel.registerbiometricrecovery;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.history.usecase.HistoryCompleteUseCase;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.disposables.Disposable;

public class RegisterBiometricRecoveryViewModel extends BaseViewModel {

    public final MutableLiveData<Result<Void>> registerState = new MutableLiveData<>();
    private @Nullable Disposable disposable;

    private final HistoryCompleteUseCase recoveryRepository;

    public RegisterBiometricRecoveryViewModel(HistoryCompleteUseCase repository) {

        recoveryRepository = repository;
    }

    /**
     * disposable is nullable and is passed to dispose only when set, so clearing with nothing stored
     * does nothing.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) disposable.dispose();
    }
}
