/*
 * Sends the biometric bytes to HistoryCompleteUseCase in a RegisterRecoveryRequestEntity and
 * reports each attempt on result: Result.empty() when the call is subscribed, then
 * Result.success(null) or Result.error with the failure.
 */
package com.bravinia.io.ui.viewmodel.settings;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.history.usecase.HistoryCompleteUseCase;
import app.model.request.RegisterRecoveryRequestEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public class SettingsViewModel extends BaseViewModel {

    private final HistoryCompleteUseCase repository;

    /**
     * Typed Void, so a success carries null and only the outcome of the request matters.
     */
    public final MutableLiveData<Result<Void>> result = new MutableLiveData<>();

    /**
     * Stays null until registerRecovery runs, which is why onCleared checks it.
     */
    @Nullable
    private Disposable disposable;

    public SettingsViewModel(HistoryCompleteUseCase repository) {
        this.repository = repository;
    }

    public void registerRecovery(byte[] biometricsData) {
        // doOnSubscribe posts Result.empty() before the use case's Completable starts, and all
        // three callbacks use setValue, so they must be delivered on the main thread.
        disposable = Single.just(new RegisterRecoveryRequestEntity(biometricsData))
            .flatMapCompletable(repository::execute)
            .doOnSubscribe(subscription -> result.setValue(Result.empty()))
            .subscribe(() -> result.setValue(Result.success(null)),
                e ->    result.setValue(Result.error(e)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Guards the case where the ViewModel is cleared without registerRecovery ever being called.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
