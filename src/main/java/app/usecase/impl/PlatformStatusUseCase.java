package app.usecase.impl;

import androidx.annotation.Nullable;

import app.repository.ApprovalRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import d.c.v;
import d.c.w;

/**
 * Passes the token to the repository unchanged, then applies the same subscribeScheduler and
 * observeScheduler pair as the other use cases.
 */
public class PlatformStatusUseCase implements ResultParamsUseCase<String, String> {

    private final v subscribeScheduler;
    private final v observeScheduler;
    private final ApprovalRepository repository;

    public PlatformStatusUseCase(MainScheduler subscribeOn, IoScheduler observeOn, ApprovalRepository repository) {
        this.subscribeScheduler = subscribeOn.getScheduler();
        this.observeScheduler = observeOn.getScheduler();
        this.repository = repository;
    }

    /**
     * The token may be null. What happens then depends on ApprovalRepository.fetchPlatformStatus.
     */
    public w<String> fetchPlatformStatus(@Nullable String token) {
        return repository.fetchPlatformStatus(token)
                .b(subscribeScheduler)
                .a(observeScheduler);
    }
}
