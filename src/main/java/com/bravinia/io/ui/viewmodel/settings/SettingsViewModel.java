package com.bravinia.io.ui.viewmodel.settings;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.history.usecase.HistoryCompleteUseCase;
import app.model.request.RegisterRecoveryRequestEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import d.c.b.b_2;
import d.c.d.f_2;
import d.c.w;

/**
 * Posts one upload's progress to result: empty first, then either success with no payload or the
 * error.
 */
public class SettingsViewModel extends BaseViewModel {

    private final HistoryCompleteUseCase repository;

    public final MutableLiveData<Result<Void>> result = new MutableLiveData<>();

    /**
     * Stays null until uploadSettings runs, which is why onCleared checks it.
     */
    @Nullable
    private b_2 disposable;

    public SettingsViewModel(HistoryCompleteUseCase repository) {
        this.repository = repository;
    }

    public void uploadSettings(byte[] firebaseToken) {
        disposable = w.a(new RegisterRecoveryRequestEntity(firebaseToken))
            .b(repository::execute)
            .b((f_2<b_2>) subscription -> result.setValue(Result.empty()))
            .a(() -> result.setValue(Result.success(null)),
                e ->    result.setValue(Result.error(e)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Guards the case where the ViewModel is cleared without uploadSettings ever being called.
        if (disposable != null) {
            disposable.f();
        }
    }
}
