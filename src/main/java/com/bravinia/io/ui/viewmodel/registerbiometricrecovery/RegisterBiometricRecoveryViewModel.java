package com.bravinia.io.ui.viewmodel.registerbiometricrecovery;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.history.usecase.HistoryCompleteUseCase;
import app.model.request.RegisterRecoveryRequestEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public class RegisterBiometricRecoveryViewModel extends BaseViewModel {

    public final MutableLiveData<Result<Void>> registerState = new MutableLiveData<>();
    private @Nullable Disposable disposable;

    private final HistoryCompleteUseCase recoveryRepository;

    public RegisterBiometricRecoveryViewModel(HistoryCompleteUseCase repository) {

        recoveryRepository = repository;
    }

    /**
     * Registers the face picture for biometric recovery; registerState gets empty, then success or
     * the error.
     */
    public void registerRecovery(byte[] biometricsData) {
        disposable = Single.just(new RegisterRecoveryRequestEntity(biometricsData))
                .flatMapCompletable(recoveryRepository::execute)
                .doOnSubscribe(s -> registerState.setValue(Result.empty()))
                .subscribe(() -> registerState.setValue(Result.success(null)),
                        e -> registerState.setValue(Result.error(e)));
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
