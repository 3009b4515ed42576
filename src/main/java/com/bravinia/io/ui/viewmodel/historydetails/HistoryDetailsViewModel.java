package com.bravinia.io.ui.viewmodel.historydetails;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.model.Transaction2;
import app.history.usecase.HistorySyncUseCase;
import app.model.request.PushFilterRequest;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import d.c.b.b_2;
import d.c.d.f_2;
import d.c.w;

public class HistoryDetailsViewModel extends BaseViewModel {

    public final MutableLiveData<Result<Transaction2>> detailsState = new MutableLiveData<>();
    private @Nullable b_2 disposable;

    private final HistorySyncUseCase historyInteractor;

    public HistoryDetailsViewModel(HistorySyncUseCase interactor) {
        historyInteractor = interactor;
    }

    /**
     * Each call stores its chain's b_2 in disposable and replaces the previous one, so onCleared
     * calls f only on the latest.
     */
    public void loadHistoryDetails(String historyTypeName, String historyId) {
        // The callbacks use setValue, not postValue, so they must run on the main thread or
        // LiveData throws.
        disposable = w
                .a(new PushFilterRequest(historyTypeName, historyId))
                .a(historyInteractor::execute)
                .a((f_2<b_2>) s -> detailsState.setValue(Result.empty()))
                .a((f_2<Transaction2>) e -> detailsState.setValue(Result.success(e)),
                        e -> detailsState.setValue(Result.error(e))
                );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) disposable.f();
    }
}
