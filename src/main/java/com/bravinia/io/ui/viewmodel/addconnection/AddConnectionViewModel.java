/*
 * Wraps a scanned key in a request, sends it through the history update use case and publishes the
 * outcome as a success or error result in connectionState.
 */
package com.bravinia.io.ui.viewmodel.addconnection;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.history.usecase.HistoryUpdateUseCase;
import app.response.PostQrCodeResponseEntity;
import app.model.request.PostQrCodeRequestEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public class AddConnectionViewModel extends BaseViewModel {
    private final HistoryUpdateUseCase repository;
    @Nullable
    private Disposable disposable;

    public final MutableLiveData<Result<PostQrCodeResponseEntity>> connectionState = new MutableLiveData<>();

    public AddConnectionViewModel(HistoryUpdateUseCase repository) {
        this.repository = repository;
    }

    public void addConnection(String qrKey) {
        // Each call replaces the stored subscription, so onCleared disposes only the latest one.
        // No scheduler is set here, and LiveData setValue requires the main thread, so the use
        // case's Single has to emit there.
        disposable = Single.just(qrKey)
                .map(PostQrCodeRequestEntity::new)
                .flatMap(repository::execute)
                .subscribe(data -> connectionState.setValue(Result.success(data)),
                        throwable -> connectionState.setValue(Result.error(throwable)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null)
            disposable.dispose();
    }
}
