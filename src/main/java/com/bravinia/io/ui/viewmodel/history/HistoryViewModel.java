/*
 * Backs the history screen. loadHistory fetches a page through HistoryAddUseCase and publishes its
 * progress in historyState, markHistoryViewed sends a fire-and-forget update, and onCleared
 * disposes both subscriptions. The screen observes historyState and calls loadHistory for each
 * page.
 */
package com.bravinia.io.ui.viewmodel.history;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.history.usecase.HistoryAddUseCase;
import app.history.usecase.MarkHistoryViewedUseCase;
import app.model.request.GetTransactionHistoryInput;
import app.response.TransactionsResponseEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class HistoryViewModel extends BaseViewModel {

    /**
     * Written with setValue, so results must arrive on the main thread.
     */
    public final MutableLiveData<Result<TransactionsResponseEntity>> historyState = new MutableLiveData<>();
    private @Nullable Disposable disposable;
    private @Nullable Disposable viewedDisposable;

    private final HistoryAddUseCase historyInteractor;
    private final MarkHistoryViewedUseCase markViewedInteractor;

    public HistoryViewModel(HistoryAddUseCase interactor, MarkHistoryViewedUseCase markViewedInteractor) {
        historyInteractor = interactor;
        this.markViewedInteractor = markViewedInteractor;
    }

    /**
     * Loads one page of 10 history items; pages count from 0.
     */
    public void loadHistory(int page) {
        // Page 2 with size 10 asks for the third page. Result.empty is published on subscribe,
        // before the request finishes, so the screen can show loading; success or error follows.
        disposable = Single
                .just(new GetTransactionHistoryInput(page, 10))
                .flatMap(historyInteractor::execute)
                .doOnSubscribe(s -> historyState.setValue(Result.empty()))
                .subscribe(e -> historyState.setValue(Result.success(e)),
                        e -> historyState.setValue(Result.error(e)));
    }

    /**
     * Marks the whole history as viewed; a failure is only logged.
     */
    public void markHistoryViewed() {
        // The null input is passed as is, and the result and any error go only to Timber.
        viewedDisposable = markViewedInteractor.execute(null)
                .subscribe(r -> Timber.d("History marked as viewed: %s", r), Timber::e);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops callbacks once the ViewModel is gone, so no setValue reaches a cleared
        // ViewModel.
        if (disposable != null) disposable.dispose();
        if (viewedDisposable != null) viewedDisposable.dispose();
    }
}
