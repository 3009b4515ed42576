/*
 * Extends the base activity view model with cancelSetup, which runs ClearLockUseCase and reports
 * the outcome through cancelSetupResult. The subscription is held in disposable2 and disposed in
 * onCleared, after the base class has done its own clearing.
 */
package com.bravinia.io.ui.viewmodel.unauthorizedactivity;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.lock.usecase.ClearLockUseCase;
import app.usecase.impl.ApprovedPlatformsUseCase;

import com.bravinia.io.ui.viewmodel.base.Result;
import com.bravinia.io.ui.viewmodel.baseactivity.BaseActivityViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Adds cancelling the setup (clearing the lock data) on top of the base activity model.
 */
public class UnauthorizedActivityViewModel extends BaseActivityViewModel {
    private final ClearLockUseCase clearLockUseCase;
    @Nullable
    private Disposable disposable2;
    /**
     * Observers get Result.success(null) when clearing completes, or Result.error carrying the
     * throwable. Because setValue is used, both callbacks must run on the main thread.
     */
    public final MutableLiveData<Result<Void>> cancelSetupResult = new MutableLiveData<>();

    public UnauthorizedActivityViewModel(ApprovedPlatformsUseCase repository, ClearLockUseCase clearLockUseCase) {
        super(repository);
        this.clearLockUseCase = clearLockUseCase;
    }

    public void cancelSetup() {
        // Passes null as the use case's parameter. The first callback takes no arguments, so it
        // fires on completion without any emitted value.
        disposable2 = clearLockUseCase.execute(null).subscribe(() -> {
            cancelSetupResult.setValue(Result.success(null));
        }, throwable -> {
            cancelSetupResult.setValue(Result.error(throwable));
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable2 != null)
            disposable2.dispose();
    }
}
