/*
 * Passes an AssessPinCodeStrengthRequestEntity to assessPinCodeStrength on the AppLockRepository
 * and returns the Completable with the BaseUseCase schedulers applied.
 */
package app.lock.usecase;

import androidx.annotation.Nullable;

import app.model.request.AssessPinCodeStrengthRequestEntity;
import app.repository.AppLockRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ParamsUseCase;

import io.reactivex.Completable;

public class LockRecordUseCase extends BaseLockUseCase implements ParamsUseCase<AssessPinCodeStrengthRequestEntity> {
    public  LockRecordUseCase(AppLockRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }
    /**
     * As a Completable it yields no strength value; success or the repository's error is all the
     * caller sees, and null params go through unchanged.
     */
    @Override
    public  Completable execute(@Nullable AssessPinCodeStrengthRequestEntity params) {
        return dataSource.assessPinCodeStrength(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
