package com.bravinia.io.ui.viewmodel.lockscreent;

import androidx.lifecycle.MutableLiveData;

import app.model.request.UnLockRequestEntity;
import app.lock.usecase.AppUnlockTimeUseCase;
import app.lock.usecase.IsLockedForUseCase;
import app.response.AppUnlockTimeEntity;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import d.c.b.a_2;
import d.c.b.b_2;
import d.c.d.f_2;
import d.c.w;

/**
 * Both load paths add their b_2 to disposables. onStop and onCleared each call f on that same
 * container, which is never replaced.
 */
public class LockScreenViewModel extends BaseViewModel {

    /**
     * Both states are written with setValue, so the chains must deliver on the main thread.
     */
    public final MutableLiveData<Result<AppUnlockTimeEntity>> unlockState = new MutableLiveData<>();
    public final MutableLiveData<Result<Boolean>> verifyState = new MutableLiveData<>();

    private a_2 disposables = new a_2();

    private final AppUnlockTimeUseCase lockScreenInteractor;
    private final IsLockedForUseCase passwordVerifier;

    public LockScreenViewModel(
            AppUnlockTimeUseCase lockScreenInteractor,
            IsLockedForUseCase passwordVerifier
    ) {
        this.lockScreenInteractor = lockScreenInteractor;
        this.passwordVerifier = passwordVerifier;
    }

    /**
     * execute receives null as its input, so AppUnlockTimeUseCase must accept null.
     */
    public void loadLockScreenState() {
        b_2 disposable = lockScreenInteractor.execute(null)
                .a((f_2<b_2>) s -> {
                    unlockState.setValue(Result.empty());
                })
                .a((f_2<AppUnlockTimeEntity>) appUnlockTimeEntity -> {
                            unlockState.setValue(Result.success(appUnlockTimeEntity));
                        },
                        error -> {
                            unlockState.setValue(Result.error(error));
                        }
                );

        disposables.b(disposable);
    }

    /**
     * The password array goes into UnLockRequestEntity as is. A wrong password still arrives as
     * Result.success(false), because success wraps whatever Boolean comes back.
     */
    public void unlock(char[] password) {
        b_2 disposable = w
                .a(new UnLockRequestEntity(password))
                .a((f_2<b_2>) s -> {
                    verifyState.setValue(Result.empty());
                })
                .a(passwordVerifier::execute)
                .a((f_2<Boolean>) isValidPass -> {
                            verifyState.setValue(Result.success(isValidPass));
                        },
                        error -> {
                            verifyState.setValue(Result.error(error));
                        }
                );

        disposables.b(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.f();
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.f();
    }
}
