/*
 * Runs the startup checks on each checkStartup call and posts one Result<Boolean> to result. The
 * activity goes to ActivityLockChecker, then UserAgent.USER_AGENT to PlatformStatusUseCase, and
 * the string from CachedStringLoader plus DeviceUtils.getDeviceId() goes into an
 * AttestationRequestEntity for CheckApprovalUseCase. SingleZipper.zipResults joins that with
 * ServerTimeUseCase.execute(5) through SplashDateCombiner, and IsRegisteredUseCase then supplies
 * the Boolean that is posted. That outcome is zipped with DelayUseCase.execute(2000L) and
 * AppUnlockTimeUseCase, whose failure is replaced by NOT_LOCKED_STATE, so nothing is posted until
 * all three have emitted.
 */
package com.bravinia.io.ui.viewmodel.splash;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.common.SingleZipper;
import app.common.UserAgent;
import app.lock.store.ActivityLockChecker;
import app.lock.store.CachedStringLoader;
import app.lock.usecase.AppUnlockTimeUseCase;
import app.lock.usecase.IsRegisteredUseCase;
import app.model.request.AttestationRequestEntity;
import app.core.shared.util.DeviceUtils;
import app.usecase.DelayUseCase;
import app.usecase.ServerTimeUseCase;
import app.usecase.impl.CheckApprovalUseCase;
import app.usecase.impl.PlatformStatusUseCase;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.Single;

public class SplashViewModel extends BaseViewModel {

    private final ActivityLockChecker configRepository;
    private final PlatformStatusUseCase authRepository;
    private final CachedStringLoader sessionRepository;
    private final CheckApprovalUseCase deviceRepository;
    private final ServerTimeUseCase timerRepository;
    private final IsRegisteredUseCase versionRepository;
    private final AppUnlockTimeUseCase licenseRepository;
    private final DelayUseCase keyRepository;

    /**
     * Each checkStartup run posts here once, either Result.success with IsRegisteredUseCase's
     * Boolean or Result.error with the failure.
     */
    public final MutableLiveData<Result<Boolean>> result = new MutableLiveData<>();

    @Nullable
    private io.reactivex.disposables.Disposable disposable;

    public SplashViewModel(ActivityLockChecker configRepository,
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

    public void checkStartup(Activity activity) {
        // A startup error is carried in the pair, so the zip still waits for the delay and the lock state
        disposable = Single.zip(
                SingleZipper.zipResults(
                        configRepository.execute(activity)
                            .flatMap(b -> authRepository.execute(UserAgent.USER_AGENT))
                            .flatMap(sessionRepository::execute)
                            .map(s -> new AttestationRequestEntity(s, DeviceUtils.getDeviceId()))
                            .flatMap(deviceRepository::execute),
                        timerRepository.execute(5),
                        SplashDateCombiner.INSTANCE
                )
                .flatMap(b -> versionRepository.execute(null))
                .map(b -> new Pair<>(b, null))
                .onErrorReturn(e -> new Pair<>(null, e)),
                keyRepository.execute(2000L).toSingleDefault(true),
                licenseRepository.execute(null)
                        .onErrorReturnItem(AppUnlockTimeUseCase.NOT_LOCKED_STATE),
                SplashPairCombiner.INSTANCE
        )
            .flatMap(pair -> {
                // A null first means onErrorReturn caught a startup failure, which is raised again
                // here so the subscriber posts Result.error only after the delay and lock lookups
                // have finished.
                if (pair.first != null) {
                    return Single.just(pair.first);
                } else {
                    // The cast is required because the pair's second slot is typed Object.
                    return Single.error((Throwable) pair.second);
                }
            })
            .subscribe((io.reactivex.functions.Consumer<Boolean>) b -> result.setValue(Result.success(b)),
                e -> result.setValue(Result.error(e)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // disposable stays null until checkStartup has run.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
