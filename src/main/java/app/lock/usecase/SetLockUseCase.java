/*
 * Sends a RecoverRequestEntity to recoverIdentity on the AppLockRepository and returns the
 * resulting Completable on the BaseUseCase schedulers.
 */
package app.lock.usecase;

import androidx.annotation.Nullable;

import app.model.request.RecoverRequestEntity;
import app.repository.AppLockRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ParamsUseCase;

import io.reactivex.Completable;

public class SetLockUseCase extends BaseLockUseCase implements ParamsUseCase<RecoverRequestEntity> {
    public SetLockUseCase(AppLockRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Only completion or error comes back; a null request is forwarded unchanged, and
     * recoverIdentity is invoked as soon as execute is called.
     */
    @Override
    public Completable execute(@Nullable RecoverRequestEntity params) {
        return dataSource.recoverIdentity(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

}
