/*
 * Holds the eight use cases and stores that SplashViewModel needs and passes the same instances to
 * every SplashViewModel it creates, so all view models made by one factory share these dependency
 * objects. create works only for classes to which SplashViewModel is assignable and throws
 * IllegalArgumentException for anything else.
 */
package com.bravinia.io.ui.viewmodel.splash;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.lock.store.ActivityLockChecker;
import app.lock.store.CachedStringLoader;
import app.lock.usecase.AppUnlockTimeUseCase;
import app.lock.usecase.IsRegisteredUseCase;
import app.usecase.DelayUseCase;
import app.usecase.ServerTimeUseCase;
import app.usecase.impl.CheckApprovalUseCase;
import app.usecase.impl.PlatformStatusUseCase;

public class SplashViewModelFactory implements ViewModelProvider.Factory {

    private final ActivityLockChecker configRepository;
    private final PlatformStatusUseCase authRepository;
    private final CachedStringLoader sessionRepository;
    private final CheckApprovalUseCase deviceRepository;
    private final ServerTimeUseCase timerRepository;
    private final IsRegisteredUseCase versionRepository;
    private final AppUnlockTimeUseCase licenseRepository;
    private final DelayUseCase keyRepository;

    /**
     * All eight parameter types differ, so an argument swapped in create would fail to compile
     * rather than wire the wrong dependency.
     */
    public SplashViewModelFactory(ActivityLockChecker configRepository,
                                  PlatformStatusUseCase authRepository,
                                  CachedStringLoader sessionRepository,
                                  CheckApprovalUseCase deviceRepository,
                                  ServerTimeUseCase timerRepository,
                                  IsRegisteredUseCase versionRepository,
                                  AppUnlockTimeUseCase licenseRepository,
                                  DelayUseCase keyRepository) {
        this.configRepository = configRepository;
        this.authRepository = authRepository;
        this.sessionRepository = sessionRepository;
        this.deviceRepository = deviceRepository;
        this.timerRepository = timerRepository;
        this.versionRepository = versionRepository;
        this.licenseRepository = licenseRepository;
        this.keyRepository = keyRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for SplashViewModel and its supertypes such as ViewModel, which is what lets the
        // unchecked cast to T hold.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(
                    configRepository,
                    authRepository,
                    sessionRepository,
                    deviceRepository,
                    timerRepository,
                    versionRepository,
                    licenseRepository,
                    keyRepository);
        }
        // Reached for unrelated classes, e.g. SettingsViewModel, whose dependencies this factory
        // does not hold.
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
