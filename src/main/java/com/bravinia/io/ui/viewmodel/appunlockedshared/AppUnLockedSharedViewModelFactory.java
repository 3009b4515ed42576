/*
 * Creates AppUnLockedSharedViewModel instances and hands each one the same lock state store.
 */
package com.bravinia.io.ui.viewmodel.appunlockedshared;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.lock.state.LockStateStore;

public class AppUnLockedSharedViewModelFactory implements ViewModelProvider.Factory {
    private final LockStateStore lockStateStore;

    public AppUnLockedSharedViewModelFactory(LockStateStore lockStateStore) {
        this.lockStateStore = lockStateStore;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Classes that are neither AppUnLockedSharedViewModel nor one of its supertypes are
        // rejected with an IllegalArgumentException.
        if (!modelClass.isAssignableFrom(AppUnLockedSharedViewModel.class))
            throw new IllegalArgumentException("ViewModel Not Found");
        return (T) new AppUnLockedSharedViewModel(lockStateStore);
    }

}
