/*
 * Fetches the platform approval status through ApprovedPlatformsUseCase and publishes the
 * response, or the failure, as a Result on results. Each loadData call starts a new subscription
 * and overwrites the stored Disposable, so onCleared disposes only the latest one.
 */
package com.bravinia.io.ui.viewmodel.baseactivity;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.response.IsApprovedResponseEntity;
import app.usecase.impl.ApprovedPlatformsUseCase;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.disposables.Disposable;

public class BaseActivityViewModel extends BaseViewModel {
    private final ApprovedPlatformsUseCase useCase;
    public final MutableLiveData<Result<IsApprovedResponseEntity>> results = new MutableLiveData<>();

    @Nullable
    private Disposable disposable;

    public BaseActivityViewModel(ApprovedPlatformsUseCase useCase) {
        this.useCase = useCase;
    }

    public void loadData() {
        // execute gets null as its argument. setValue throws off the main thread, so the use case
        // must emit there.
        disposable = useCase.execute(null)
                .subscribe(response -> results.setValue(Result.success(response)),
                        throwable -> results.setValue(Result.error(throwable)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) disposable.dispose();
    }
}
