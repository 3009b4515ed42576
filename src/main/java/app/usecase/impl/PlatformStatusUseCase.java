/*
 * Looks up a platform status string for a token through ApprovalRepository, using the same
 * scheduler wiring as the other use cases.
 */
package app.usecase.impl;

import androidx.annotation.Nullable;

import app.repository.ApprovalRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class PlatformStatusUseCase implements ResultParamsUseCase<String, String> {

    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final ApprovalRepository repository;

    public PlatformStatusUseCase(MainScheduler subscribeOn, IoScheduler observeOn, ApprovalRepository repository) {
        this.subscribeScheduler = subscribeOn.getScheduler();
        this.observeScheduler = observeOn.getScheduler();
        this.repository = repository;
    }

    /**
     * The token is forwarded as is, null included. Nothing further happens until the returned
     * Single is subscribed, apart from whatever fetchPlatformStatus does while building it.
     */
    public Single<String> execute(@Nullable String token) {
        return repository.fetchPlatformStatus(token)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
