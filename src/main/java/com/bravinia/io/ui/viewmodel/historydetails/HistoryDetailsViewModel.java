/*
 * Loads one history entry's details through HistorySyncUseCase and publishes progress in
 * detailsState: empty when the load starts, then success with the Transaction2 or error with the
 * Throwable.
 */
package com.bravinia.io.ui.viewmodel.historydetails;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.model.Transaction2;
import app.history.usecase.HistorySyncUseCase;
import app.model.request.PushFilterRequest;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public class HistoryDetailsViewModel extends BaseViewModel {

    public final MutableLiveData<Result<Transaction2>> detailsState = new MutableLiveData<>();
    private @Nullable Disposable disposable;

    private final HistorySyncUseCase historyInteractor;

    public HistoryDetailsViewModel(HistorySyncUseCase interactor) {
        historyInteractor = interactor;
    }

    /**
     * Each call stores its chain's Disposable in disposable and replaces the previous one, so onCleared
     * calls dispose only on the latest.
     */
    public void loadHistoryDetails(String historyTypeName, String historyId) {
        // Wrapping the request in Single.just and calling execute inside flatMap puts off the use
        // case call until subscription, after doOnSubscribe has already set empty; setValue is
        // accepted only on the main thread and no scheduler is set here, so the use case must
        // deliver there.
        disposable = Single
                .just(new PushFilterRequest(historyTypeName, historyId))
                .flatMap(historyInteractor::execute)
                .doOnSubscribe(s -> detailsState.setValue(Result.empty()))
                .subscribe(e -> detailsState.setValue(Result.success(e)),
                        e -> detailsState.setValue(Result.error(e))
                );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) disposable.dispose();
    }
}
