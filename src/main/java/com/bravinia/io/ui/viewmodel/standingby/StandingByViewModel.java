/*
 * Backs a screen that shows connections, transaction requests and an unread history count, and
 * lets the user answer a transaction. restart fires the three loads, and each load, whether it
 * succeeds or fails, posts its own Result LiveData and then calls checkRequestsFinished, which
 * posts finishResult when the count reaches three. refreshIfUnlocked runs restart only when
 * IsUnlockedUseCase yields true. setRequest and getRequest pass a StandingByRequest through
 * standingByResult, and answerRequest sends the confirmation with biometric bytes to
 * HistoryPageUseCase and reports on answerResult.
 */
package com.bravinia.io.ui.viewmodel.standingby;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.history.usecase.HistoryFetchUseCase;
import app.history.usecase.HistoryPageUseCase;
import app.history.usecase.HistoryRemoveItemUseCase;
import app.history.usecase.UnreadHistoryCountUseCase;
import app.lock.usecase.IsUnlockedUseCase;
import app.model.Transaction2;
import app.model.request.GetConnectionsInput;
import app.model.request.GetTransactionsInput;
import app.model.request.TransactionConfirmationRequestEntity;
import app.response.GetConnectionsResponseEntity;
import app.response.GetUnreadHistoryCountResponseEntity;
import app.response.TransactionsResponseEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Event;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every subscription is added to disposables; finishedLoads counts finished loads.
 */
public class StandingByViewModel extends BaseViewModel {

    private final IsUnlockedUseCase isUnlockedUseCase;
    private final HistoryFetchUseCase connectionsUseCase;
    private final HistoryRemoveItemUseCase requestsUseCase;
    private final UnreadHistoryCountUseCase unreadHistoryCountUseCase;
    private final HistoryPageUseCase answerUseCase;

    public final MutableLiveData<Result<GetConnectionsResponseEntity>> connectionsResult = new MutableLiveData<>();
    public final MutableLiveData<Result<TransactionsResponseEntity>> requestsResult = new MutableLiveData<>();
    public final MutableLiveData<Result<GetUnreadHistoryCountResponseEntity>> unreadHistoryResult = new MutableLiveData<>();
    /**
     * Carries no payload; success with null marks that the three loads begun by restart have each
     * ended, in success or error.
     */
    public final MutableLiveData<Result<Void>> finishResult = new MutableLiveData<>();
    public final MutableLiveData<Result<Transaction2>> answerResult = new MutableLiveData<>();
    /**
     * Holds the last request chosen through setRequest until getRequest reads it back through its
     * Event.
     */
    public final MutableLiveData<Result<StandingByRequest>> standingByResult = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only restart resets this to 0; a page load called on its own also increments it, e.g. after
     * restart's three loads it goes to 4 and finishResult is not posted again.
     */
    private final AtomicInteger finishedLoads = new AtomicInteger(0);

    public StandingByViewModel(IsUnlockedUseCase isUnlockedUseCase,
                               HistoryFetchUseCase connectionsUseCase,
                               HistoryRemoveItemUseCase requestsUseCase,
                               UnreadHistoryCountUseCase unreadHistoryCountUseCase,
                               HistoryPageUseCase answerUseCase) {
        this.isUnlockedUseCase = isUnlockedUseCase;
        this.connectionsUseCase = connectionsUseCase;
        this.requestsUseCase = requestsUseCase;
        this.unreadHistoryCountUseCase = unreadHistoryCountUseCase;
        this.answerUseCase = answerUseCase;
    }

    // Called once per finished load; the third of restart()'s loads signals finishResult
    private void checkRequestsFinished() {
        int loadState = finishedLoads.incrementAndGet();
        timber.log.Timber.i("checkRequestsFinished " + loadState);
        // Exact equality, so counts above 3 post nothing, and a failed load counts the same as a
        // successful one.
        if (3 == loadState) {
            finishResult.setValue(Result.success(null));
        }
    }

    public void refreshIfUnlocked() {
        Disposable disposable = isUnlockedUseCase.execute(null)
                        .subscribe(result -> {
                            // A false result triggers nothing, and errors go only to Timber::e,
                            // never to a LiveData.
                            if (result) {
                                restart();
                            }
                        },
                            timber.log.Timber::e);
        disposables.add(disposable);
    }

    public void loadConnections(int page) {
        // Both callbacks call checkRequestsFinished, so a failed page still counts toward the
        // three loads restart waits for.
        Disposable disposable = Single.just(new GetConnectionsInput(page, 10))
                .flatMap(connectionsUseCase::execute)
                .subscribe(response -> {
                    connectionsResult.setValue(Result.success(response));
                    checkRequestsFinished();
                },
                        throwable -> {
                            connectionsResult.setValue(Result.error(throwable));
                            checkRequestsFinished();
                        });
        disposables.add(disposable);
    }

    /**
     * Only publishes the choice; nothing is sent to a use case until answerRequest runs.
     */
    public void setRequest(Transaction2 transaction2, boolean accept) {
        StandingByRequest request = new StandingByRequest(transaction2, accept);
        standingByResult.setValue(Result.success(request));
    }

    public void answerRequest(Transaction2 transaction2, boolean accept, byte[] biometricData) {
        // doOnSubscribe posts Result.empty() before HistoryPageUseCase runs, so answerResult shows
        // that first, then success with the returned Transaction2 or the error.
        Disposable disposable = Single.just(new TransactionConfirmationRequestEntity(transaction2, accept, biometricData))
                .doOnSubscribe(b -> answerResult.setValue(Result.empty()))
                .flatMap(answerUseCase::execute)
                .subscribe(response -> answerResult.setValue(Result.success(response)),
                    throwable -> answerResult.setValue(Result.error(throwable)));
        disposables.add(disposable);
    }

    public void loadUnreadHistoryCount() {
        // Counts toward finishedLoads on success and on error, like the other two loads.
        Disposable disposable = unreadHistoryCountUseCase.execute(null)
                .subscribe(response -> {
                    unreadHistoryResult.setValue(Result.success(response));
                    checkRequestsFinished();
                },
                        throwable -> {
                            unreadHistoryResult.setValue(Result.error(throwable));
                            checkRequestsFinished();
                        });
        disposables.add(disposable);
    }

    public void loadRequests(int page) {
        Disposable disposable = Single.just(new GetTransactionsInput(page, 100))
                .flatMap(requestsUseCase::execute)
                .subscribe(response -> {
                    requestsResult.setValue(Result.success(response));
                    checkRequestsFinished();
                },
                        throwable -> {
                            requestsResult.setValue(Result.error(throwable));
                            checkRequestsFinished();
                        });
        disposables.add(disposable);
    }

    @Nullable
    public StandingByRequest getRequest() {
        // Returns null when nothing has been set yet or when the Event reports it was already
        // handled; otherwise consume returns the stored request.
        Result<StandingByRequest> result = standingByResult.getValue();
        if (result != null) {
            Event<StandingByRequest> event = result.toEvent();
            if (!event.isHandled()) {
                return event.consume();
            }
        }
        return null;
    }

    public void restart() {
        // The reset must come before the loads start; with an old count of 3 left in place, the
        // three new finishes would reach 4 to 6 and finishResult would never post.
        finishedLoads.set(0);
        loadConnections(0);
        loadRequests(0);
        loadUnreadHistoryCount();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Reaches every subscription added through disposables.add above.
        disposables.dispose();
    }
}
