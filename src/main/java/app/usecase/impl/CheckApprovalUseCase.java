/*
 * Asks ApprovalRepository whether an attestation request is approved. It subscribes on the
 * MainScheduler's scheduler and emits the Boolean on the IoScheduler's.
 */
package app.usecase.impl;

import androidx.annotation.Nullable;

import app.model.request.AttestationRequestEntity;
import app.repository.ApprovalRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class CheckApprovalUseCase implements ResultParamsUseCase<Boolean, AttestationRequestEntity> {

    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final ApprovalRepository repository;

    public CheckApprovalUseCase(MainScheduler subscribeOn, IoScheduler observeOn, ApprovalRepository repository) {
        this.subscribeScheduler = subscribeOn.getScheduler();
        this.observeScheduler = observeOn.getScheduler();
        this.repository = repository;
    }

    /**
     * The entity goes to checkApproval unchanged, null included, with no validation here.
     * subscribeOn sets where upstream work starts; observeOn, applied after it, sets where the
     * Boolean is delivered.
     */
    public Single<Boolean> execute(@Nullable AttestationRequestEntity entity) {
        return repository.checkApproval(entity)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
