/*
 * Drives the lock screen with two independent flows: loadLockScreenState fetches an
 * AppUnlockTimeEntity into unlockState, and unlock checks a password and posts a Boolean into
 * verifyState. Each sets its LiveData to empty on subscription, then to success or error.
 */
package com.bravinia.io.ui.viewmodel.lockscreent;

import androidx.lifecycle.MutableLiveData;

import app.model.request.UnLockRequestEntity;
import app.lock.usecase.AppUnlockTimeUseCase;
import app.lock.usecase.IsLockedForUseCase;
import app.response.AppUnlockTimeEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

/**
 * Both load paths add their Disposable to disposables. onStop clears the container, so the screen
 * still works after it stops and starts again; onCleared disposes it.
 */
public class LockScreenViewModel extends BaseViewModel {

    public final MutableLiveData<Result<AppUnlockTimeEntity>> unlockState = new MutableLiveData<>();
    public final MutableLiveData<Result<Boolean>> verifyState = new MutableLiveData<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    private final AppUnlockTimeUseCase lockScreenInteractor;
    private final IsLockedForUseCase passwordVerifier;

    public LockScreenViewModel(
            AppUnlockTimeUseCase lockScreenInteractor,
            IsLockedForUseCase passwordVerifier
    ) {
        this.lockScreenInteractor = lockScreenInteractor;
        this.passwordVerifier = passwordVerifier;
    }

    public void loadLockScreenState() {
        // execute(null) is invoked here, while the chain is built, not at subscription; only the
        // empty state waits for doOnSubscribe.
        Disposable disposable = lockScreenInteractor.execute(null)
                .doOnSubscribe(s -> {
                    unlockState.setValue(Result.empty());
                })
                .subscribe(appUnlockTimeEntity -> {
                            unlockState.setValue(Result.success(appUnlockTimeEntity));
                        },
                        error -> {
                            unlockState.setValue(Result.error(error));
                        }
                );

        disposables.add(disposable);
    }

    public void unlock(char[] password) {
        // Here the request passes through Single.just and flatMap, so execute gets the
        // UnLockRequestEntity only after subscription, once verifyState is empty.
        Disposable disposable = Single
                .just(new UnLockRequestEntity(password))
                .doOnSubscribe(s -> {
                    verifyState.setValue(Result.empty());
                })
                .flatMap(passwordVerifier::execute)
                .subscribe(isValidPass -> {
                            // A false isValidPass still arrives as success; error is only for a
                            // chain that fails.
                            verifyState.setValue(Result.success(isValidPass));
                        },
                        error -> {
                            verifyState.setValue(Result.error(error));
                        }
                );

        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A disposed container stays disposed, so any later add disposes the new chain at once
        // instead of keeping it.
        disposables.dispose();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Chains cut off here never deliver, so their LiveData stays at empty.
        disposables.clear();
    }
}
