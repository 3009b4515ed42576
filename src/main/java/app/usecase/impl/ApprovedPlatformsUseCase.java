/*
 * Emits the approved-platform list from ApprovalRepository, subscribing on the MainScheduler's
 * scheduler and delivering on the IoScheduler's. CheckApprovalUseCase and PlatformStatusUseCase
 * follow the same pattern.
 */
package app.usecase.impl;

import androidx.annotation.Nullable;

import app.repository.ApprovalRepository;
import app.response.IsApprovedResponseEntity;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class ApprovedPlatformsUseCase implements ResultParamsUseCase<IsApprovedResponseEntity, Void> {

    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final ApprovalRepository repository;

    public ApprovedPlatformsUseCase(MainScheduler subscribeOn, IoScheduler observeOn, ApprovalRepository repository) {
        this.subscribeScheduler = subscribeOn.getScheduler();
        this.observeScheduler = observeOn.getScheduler();
        this.repository = repository;
    }

    /**
     * The Void argument is never read, so callers pass null. The repository call runs on the
     * caller's thread at execute time, and only the subscription to its Single moves to
     * subscribeScheduler.
     */
    public Single<IsApprovedResponseEntity> execute(@Nullable Void useDefaultArgument) {
        return repository.getApprovedPlatforms()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
