/*
 * Forwards a SetUpPasswordRequestEntity to setUpPassword on the AppLockRepository and returns its
 * Completable, subscribed and observed on the BaseUseCase schedulers.
 */
package app.lock.usecase;

import androidx.annotation.Nullable;

import app.model.request.SetUpPasswordRequestEntity;
import app.repository.AppLockRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ParamsUseCase;

import io.reactivex.Completable;

public class SetLockStateUseCase extends BaseLockUseCase implements ParamsUseCase<SetUpPasswordRequestEntity> {
    public SetLockStateUseCase(AppLockRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }
    /**
     * The request is not checked here; it reaches setUpPassword as given, null included, and
     * completion arrives on observeScheduler.
     */
    @Override
    public Completable execute(@Nullable SetUpPasswordRequestEntity params) {
        return dataSource.setUpPassword(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
