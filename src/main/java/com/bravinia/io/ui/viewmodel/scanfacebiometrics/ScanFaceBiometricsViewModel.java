/*
 * Runs two biometric flows, each reported in its own LiveData: submitFaceScan sends an account id
 * and face data through SetLockUseCase into verifyState, and submitBiometrics sends a password, a
 * text-only flag and biometric data through SetPinUseCase into enrollState. Each sets its state to
 * empty on subscription, then to success with null or to error. Running chains share the
 * disposables container, which onStop and onCleared both dispose.
 */
package com.bravinia.io.ui.viewmodel.scanfacebiometrics;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.model.request.RecoverRequestEntity;
import app.model.request.RegisterRequestEntity;
import app.lock.usecase.SetLockUseCase;
import app.lock.usecase.SetPinUseCase;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public class ScanFaceBiometricsViewModel extends BaseViewModel {

    public final MutableLiveData<Result<Void>> enrollState = new MutableLiveData<>();
    public final MutableLiveData<Result<Void>> verifyState = new MutableLiveData<>();

    private final SetPinUseCase faceRepository;
    private final SetLockUseCase biometricsRepository;

    /**
     * Null between a stop or clear and the next submit; every access checks for null first.
     */
    private @Nullable CompositeDisposable disposables = new CompositeDisposable();

    public ScanFaceBiometricsViewModel(
            SetPinUseCase faceRepository,
            SetLockUseCase biometricsRepository
    ) {

        this.faceRepository = faceRepository;
        this.biometricsRepository = biometricsRepository;
    }

    public void submitFaceScan(String accountId, byte[] faceData) {
        // execute is called here with the RecoverRequestEntity while the chain is built, so the
        // use case receives the request before verifyState is set to empty.
        Disposable disposable = biometricsRepository
                .execute(new RecoverRequestEntity(accountId, faceData))
                .doOnSubscribe(s -> verifyState.setValue(Result.empty()))
                .subscribe(() -> {
                            verifyState.setValue(Result.success(null));
                        },
                        error -> {
                            verifyState.setValue(Result.error(error));
                        }
                );

        // the container is dropped on stop, so it is recreated on demand
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    public void submitBiometrics(char[] password, boolean isTextOnly, byte[] biometricsData) {
        // Here the use case is reached through Single.just and flatMapCompletable, so execute runs
        // only after subscription and after enrollState is set to empty.
        Disposable disposable = Single
                .just(new RegisterRequestEntity(password, isTextOnly, biometricsData))
                .flatMapCompletable(faceRepository::execute)
                .doOnSubscribe(s -> enrollState.setValue(Result.empty()))
                .subscribe(() -> {
                            enrollState.setValue(Result.success(null));
                        },
                        error -> {
                            enrollState.setValue(Result.error(error));
                        }
                );

        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Nulling after dispose makes a repeated onStop or onCleared a no-op rather than a second dispose on
        // the same container.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (disposables != null) {
            // A chain still running at stop is cut off, so its state never leaves empty; a later
            // submit starts from a fresh container.
            disposables.dispose();
            disposables = null;
        }
    }
}
