package com.bravinia.io.ui.viewmodel.addconnection;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.history.usecase.HistoryUpdateUseCase;
import app.response.PostQrCodeResponseEntity;
import app.model.request.PostQrCodeRequestEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import d.c.b.b_2;
import d.c.w;

public class AddConnectionViewModel extends BaseViewModel {
    private final HistoryUpdateUseCase repository;
    @Nullable
    private b_2 disposable;

    /**
     * Success and failure both arrive here as a Result, so observers watch a single stream.
     */
    public final MutableLiveData<Result<PostQrCodeResponseEntity>> connectionState = new MutableLiveData<>();

    public AddConnectionViewModel(HistoryUpdateUseCase repository) {
        this.repository = repository;
    }

    /**
     * Each call replaces the stored subscription, and onCleared releases only the one stored last.
     */
    public void addConnection(String qrKey) {
        disposable = w.a(qrKey)
                .d(PostQrCodeRequestEntity::new)
                .a(repository::execute)
                .a(data -> connectionState.setValue(Result.success(data)),
                        throwable -> connectionState.setValue(Result.error(throwable)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // It stays null until addConnection has been called.
        if (disposable != null)
            disposable.f();
    }
}
