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
 * Every subscription is added to disposables; pendingRequests counts finished loads.
 */
public class StandingByViewModel extends BaseViewModel {

    private final IsUnlockedUseCase sessionRepository;
    private final HistoryFetchUseCase statusRepository;
    private final HistoryRemoveItemUseCase sessionService;
    private final UnreadHistoryCountUseCase deviceRepository;
    private final HistoryPageUseCase uploadRepository;

    public final MutableLiveData<Result<GetConnectionsResponseEntity>> requestResult = new MutableLiveData<>();
    public final MutableLiveData<Result<TransactionsResponseEntity>> sessionResult = new MutableLiveData<>();
    public final MutableLiveData<Result<GetUnreadHistoryCountResponseEntity>> statusResult = new MutableLiveData<>();
    public final MutableLiveData<Result<Void>> finishResult = new MutableLiveData<>();
    public final MutableLiveData<Result<Transaction2>> uploadResult = new MutableLiveData<>();
    public final MutableLiveData<Result<StandingByRequest>> standingByResult = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Reset to 0 by restart(); incremented once per finished load, whether it succeeded or failed.
     */
    private final AtomicInteger pendingRequests = new AtomicInteger(0);

    public StandingByViewModel(IsUnlockedUseCase sessionRepository,
                               HistoryFetchUseCase statusRepository,
                               HistoryRemoveItemUseCase sessionService,
                               UnreadHistoryCountUseCase deviceRepository,
                               HistoryPageUseCase uploadRepository) {
        this.sessionRepository = sessionRepository;
        this.statusRepository = statusRepository;
        this.sessionService = sessionService;
        this.deviceRepository = deviceRepository;
        this.uploadRepository = uploadRepository;
    }

    // Called once per finished load; the third of restart()'s loads signals finishResult
    private void checkRequestsFinished() {
        int loadState = pendingRequests.incrementAndGet();
        timber.log.Timber.i("checkRequestsFinished " + loadState);
        // Exact equality, so later completions past three never signal again until restart()
        // resets the count.
        if (3 == loadState) {
            finishResult.setValue(Result.success(null));
        }
    }

    public void loadSessions() {
        Disposable disposable = sessionRepository.execute(null)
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

    public void loadStatus(int page) {
        Disposable disposable = Single.just(new GetConnectionsInput(page, 10))
                .flatMap(statusRepository::execute)
                .subscribe(response -> {
                    requestResult.setValue(Result.success(response));
                    checkRequestsFinished();
                },
                        throwable -> {
                            requestResult.setValue(Result.error(throwable));
                            checkRequestsFinished();
                        });
        disposables.add(disposable);
    }

    /**
     * Only stores the pair for getRequest; no request is sent.
     */
    public void setRequest(Transaction2 transaction2, boolean auth) {
        StandingByRequest request = new StandingByRequest(transaction2, auth);
        standingByResult.setValue(Result.success(request));
    }

    public void uploadRequest(Transaction2 transaction2, boolean auth, byte[] token) {
        Disposable disposable = Single.just(new TransactionConfirmationRequestEntity(transaction2, auth, token))
                .doOnSubscribe(b -> uploadResult.setValue(Result.empty()))
                .flatMap(uploadRepository::execute)
                .subscribe(response -> uploadResult.setValue(Result.success(response)),
                    throwable -> uploadResult.setValue(Result.error(throwable)));
        disposables.add(disposable);
    }

    public void loadDevices() {
        Disposable disposable = deviceRepository.execute(null)
                .subscribe(response -> {
                    statusResult.setValue(Result.success(response));
                    checkRequestsFinished();
                },
                        throwable -> {
                            statusResult.setValue(Result.error(throwable));
                            checkRequestsFinished();
                        });
        disposables.add(disposable);
    }

    public void loadSessionDetails(int page) {
        Disposable disposable = Single.just(new GetTransactionsInput(page, 100))
                .flatMap(sessionService::execute)
                .subscribe(response -> {
                    sessionResult.setValue(Result.success(response));
                    checkRequestsFinished();
                },
                        throwable -> {
                            sessionResult.setValue(Result.error(throwable));
                            checkRequestsFinished();
                        });
        disposables.add(disposable);
    }

    /**
     * Returns null when no request was stored or its event is already handled.
     */
    @Nullable
    public StandingByRequest getRequest() {
        Result<StandingByRequest> result = standingByResult.getValue();
        if (result != null) {
            Event<StandingByRequest> event = result.toEvent();
            if (!event.isHandled()) {
                return event.consume();
            }
        }
        return null;
    }

    /**
     * The reset must come before the loads start, so their three completions count from zero.
     */
    public void restart() {
        pendingRequests.set(0);
        loadStatus(0);
        loadSessionDetails(0);
        loadDevices();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Reaches every subscription added through disposables.add above.
        disposables.dispose();
    }
}
