/*
 * Loads push notifications through a use case and publishes them as success or error results in
 * stateLiveData. It builds on the base activity view model, which is given the approved platforms
 * use case. onCleared lets the base class clean up first, then disposes this class's own
 * subscription.
 */
package com.bravinia.io.ui.viewmodel.authorizedactivity;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.history.usecase.PushNotificationsUseCase;
import app.response.GetPushNotificationsResponseEntity;
import app.usecase.impl.ApprovedPlatformsUseCase;

import com.bravinia.io.ui.viewmodel.base.Result;
import com.bravinia.io.ui.viewmodel.baseactivity.BaseActivityViewModel;

import io.reactivex.disposables.Disposable;

public class AuthorizedActivityViewModel extends BaseActivityViewModel {
    private final PushNotificationsUseCase authService;
    @Nullable
    private Disposable disposable2;
    public final MutableLiveData<Result<GetPushNotificationsResponseEntity>> stateLiveData = new MutableLiveData<>();

    public AuthorizedActivityViewModel(ApprovedPlatformsUseCase repository, PushNotificationsUseCase authService) {
        super(repository);
        this.authService = authService;
    }

    public void load() {
        // The use case is called with null as its argument. Each call replaces disposable2, so
        // only the most recent load is disposed on clear.
        disposable2 = authService.execute(null).subscribe(notifications -> {
            stateLiveData.setValue(Result.success(notifications));
        }, throwable -> {
            stateLiveData.setValue(Result.error(throwable));
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable2 != null)
            disposable2.dispose();
    }
}
