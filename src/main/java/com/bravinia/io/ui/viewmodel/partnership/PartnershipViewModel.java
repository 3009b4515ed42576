package com.bravinia.io.ui.viewmodel.partnership;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.history.usecase.HistoryFetchUseCase;
import app.model.request.GetConnectionsInput;
import app.response.GetConnectionsResponseEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import d.c.b.b_2;
import d.c.d.f_2;
import d.c.w;

public class PartnershipViewModel extends BaseViewModel {

    /**
     * Written with setValue, so results must arrive on the main thread.
     */
    public final MutableLiveData<Result<GetConnectionsResponseEntity>> partnershipState = new MutableLiveData<>();
    private @Nullable b_2 disposable;

    private final HistoryFetchUseCase partnershipInteractor;

    public PartnershipViewModel(
            HistoryFetchUseCase interactor
    ) {
        partnershipInteractor = interactor;
    }

    /**
     * The second argument is fixed at 10 whatever offset is given, e.g. loadPartnerships(20)
     * builds GetConnectionsInput(20, 10).
     */
    public void loadPartnerships(int offset) {
        // Each call replaces disposable, so onCleared calls f only on the chain from the latest
        // call.
        disposable = w
                .a(new GetConnectionsInput(offset, 10))
                .a(partnershipInteractor::execute)
                .a((f_2<b_2>) s -> partnershipState.setValue(Result.empty()))
                .a((f_2<GetConnectionsResponseEntity>) e -> partnershipState.setValue(Result.success(e)),
                        e -> partnershipState.setValue(Result.error(e)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) disposable.f();
    }
}
