/*
 * Holds an unlock state as a LiveData result and persists it through a lock state store, saving on
 * pause and reloading on resume. unlock and unlockDefault store a fresh unlocked entry.
 * getLockState reads the entry back only when it is a success.
 */
package com.bravinia.io.ui.viewmodel.appunlockedshared;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.model.LockState;
import app.response.AppUnlockTimeEntity;
import app.lock.state.LockStateStore;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

public class AppUnLockedSharedViewModel extends BaseViewModel {

    private final MutableLiveData<Result<AppUnlockTimeEntity>> stateLiveData = new MutableLiveData<>();

    private final LockStateStore lockStateStore;

    public AppUnLockedSharedViewModel(LockStateStore lockStateStore) {
        super();
        this.lockStateStore = lockStateStore;
    }

    /**
     * @return {@code null} unless a success state is held, otherwise – the {@link AppUnlockTimeEntity} instance
     */
    @MainThread
    @Nullable
    public AppUnlockTimeEntity getLockState() {
        Result<AppUnlockTimeEntity> result = stateLiveData.getValue();

        if (result == null || result.getType() != Result.RESULT_TYPE_SUCCESS)
            return null;

        // The cast relies on every success result set here wrapping an AppUnlockTimeEntity.
        return (AppUnlockTimeEntity) result.toEvent().getContent();
    }

    @MainThread
    public void unlock(int statesCount) {
        // statesCount goes first, followed by 0L and NOT_LOCKED.
        AppUnlockTimeEntity state = new AppUnlockTimeEntity(statesCount, 0L, LockState.NOT_LOCKED);
        setLockState(state);
    }

    @MainThread
    public void setLockState(AppUnlockTimeEntity state) {
        stateLiveData.setValue(Result.success(state));
    }

    @MainThread
    public void unlockDefault() {
        unlock(10);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getLockState returns null before any state is set, and that null is handed to the store.
        lockStateStore.save(getLockState());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUnlockTimeEntity lockState = lockStateStore.load();
        // A null load keeps the current value, so an in-memory state survives when nothing was
        // stored.
        if (lockState != null) {
            stateLiveData.setValue(Result.success(lockState));
        }
    }

}
