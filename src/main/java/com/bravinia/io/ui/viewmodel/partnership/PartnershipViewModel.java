/*
 * Loads connections from a given offset with HistoryFetchUseCase and exposes the
 * GetConnectionsResponseEntity, or the failure, through partnershipState. Each load sets
 * partnershipState to empty on subscription and then to success or error; onCleared disposes the
 * most recent load.
 */
package com.bravinia.io.ui.viewmodel.partnership;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.history.usecase.HistoryFetchUseCase;
import app.model.request.GetConnectionsInput;
import app.response.GetConnectionsResponseEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public class PartnershipViewModel extends BaseViewModel {

    public final MutableLiveData<Result<GetConnectionsResponseEntity>> partnershipState = new MutableLiveData<>();
    private @Nullable Disposable disposable;

    private final HistoryFetchUseCase partnershipInteractor;

    public PartnershipViewModel(
            HistoryFetchUseCase interactor
    ) {
        partnershipInteractor = interactor;
    }

    /**
     * offset is passed through as given and the second value is fixed at 10, so
     * loadPartnerships(20) builds GetConnectionsInput(20, 10); execute runs on it inside flatMap
     * only once the chain is subscribed.
     */
    public void loadPartnerships(int offset) {
        // Each call replaces disposable, so onCleared calls dispose only on the chain from the latest
        // call.
        disposable = Single
                .just(new GetConnectionsInput(offset, 10))
                .flatMap(partnershipInteractor::execute)
                .doOnSubscribe(s -> partnershipState.setValue(Result.empty()))
                .subscribe(e -> partnershipState.setValue(Result.success(e)),
                        e -> partnershipState.setValue(Result.error(e)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) disposable.dispose();
    }
}
