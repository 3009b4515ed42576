/*
 * Marks a partnership as viewed through the injected use case and logs the outcome. The
 * subscription is kept so that onCleared can dispose of it when the view model is cleared.
 */
package com.bravinia.io.ui.viewmodel.partnershipdetaills;

import androidx.annotation.Nullable;

import app.history.usecase.HistoryFilterUseCase;
import app.model.request.MarkConnectionAsViewedRequestEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class PartnershipDetailsViewModel extends BaseViewModel {

    /**
     * This is set by markPartnershipViewed and stays null until the first call, which is why
     * onCleared checks it.
     */
    private @Nullable Disposable disposable;

    private final HistoryFilterUseCase partnershipInteractor;

    public PartnershipDetailsViewModel(HistoryFilterUseCase interactor) {
        partnershipInteractor = interactor;
    }

    /**
     * Marks the partnership of the given company as viewed; a failure is only logged.
     */
    public void markPartnershipViewed(String companyId) {
        // The company id is wrapped in a request entity. A success is logged at debug level with
        // its result, and an error goes to Timber.e.
        disposable = partnershipInteractor.execute(new MarkConnectionAsViewedRequestEntity(companyId))
                .subscribe(r -> Timber.d("Partnership marked as viewed: %s", r), Timber::e);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) disposable.dispose();
    }
}
