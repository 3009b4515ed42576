/*
 * Calls clear on the AppLockRepository and returns that Completable with the BaseUseCase
 * schedulers applied.
 */
package app.lock.usecase;

import androidx.annotation.Nullable;

import app.repository.AppLockRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ParamsUseCase;

import io.reactivex.Completable;

public class ClearLockUseCase extends BaseLockUseCase implements ParamsUseCase<Void> {
    public ClearLockUseCase(AppLockRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }
    /**
     * The Void parameter is ignored; callers learn only completion or error, delivered on
     * observeScheduler.
     */
    @Override
    public Completable execute(@Nullable Void params) {
        return dataSource.clear()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
