/*
 * Creates LockScreenViewModel for ViewModelProvider, passing the AppUnlockTimeUseCase and
 * IsLockedForUseCase received here in the order the constructor takes them: unlock-time loading
 * first, password checking second.
 */
package com.bravinia.io.ui.viewmodel.lockscreent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.lock.usecase.AppUnlockTimeUseCase;
import app.lock.usecase.IsLockedForUseCase;

public class LockScreenViewModelFactory implements ViewModelProvider.Factory {

    private final AppUnlockTimeUseCase lockScreenInteractor;
    private final IsLockedForUseCase passwordVerifier;

    public LockScreenViewModelFactory(
            AppUnlockTimeUseCase lockScreenInteractor,
            IsLockedForUseCase passwordVerifier
    ) {
        this.lockScreenInteractor = lockScreenInteractor;
        this.passwordVerifier = passwordVerifier;
    }

    @NonNull @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matches LockScreenViewModel or any supertype, such as ViewModel; other classes get an
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(LockScreenViewModel.class)) {
            return (T) new LockScreenViewModel(lockScreenInteractor, passwordVerifier);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
