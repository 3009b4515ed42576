/*
 * Abstract base that stores the AppLockRepository the lock use cases call and passes both
 * schedulers up to BaseUseCase; its constructor is package-private.
 */
package app.lock.usecase;

import app.repository.AppLockRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.BaseUseCase;

public abstract class BaseLockUseCase extends BaseUseCase {
    protected final AppLockRepository dataSource;

    BaseLockUseCase(AppLockRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(mainScheduler, ioScheduler);
        this.dataSource = dataSource;
    }
}
