/*
 * Passes a RegisterRequestEntity to register on the AppLockRepository and returns that Completable
 * with the schedulers supplied through BaseUseCase.
 */
package app.lock.usecase;

import androidx.annotation.Nullable;

import app.model.request.RegisterRequestEntity;
import app.repository.AppLockRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ParamsUseCase;

import io.reactivex.Completable;

public class SetPinUseCase extends BaseLockUseCase implements ParamsUseCase<RegisterRequestEntity> {
    public SetPinUseCase(AppLockRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Completes or errors as register does, on observeScheduler; params are forwarded without
     * checks, null included.
     */
    @Override
    public Completable execute(@Nullable RegisterRequestEntity params) {
        return dataSource.register(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
