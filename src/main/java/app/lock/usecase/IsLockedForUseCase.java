/*
 * Sends an UnLockRequestEntity to unlock on the AppLockRepository and returns the Boolean Single
 * it produces, on the BaseUseCase schedulers.
 */
package app.lock.usecase;

import androidx.annotation.Nullable;

import app.model.request.UnLockRequestEntity;
import app.repository.AppLockRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class IsLockedForUseCase extends BaseLockUseCase implements ResultParamsUseCase<Boolean, UnLockRequestEntity> {
    public IsLockedForUseCase(AppLockRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * The Boolean comes straight from unlock, with no interpretation added here, and a null
     * request is forwarded as is.
     */
    @Override
    public Single<Boolean> execute(@Nullable UnLockRequestEntity params) {
        return dataSource.unlock(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
