/*
 * Abstract base that stores the ConnectionRepository the history use cases call and passes both
 * schedulers up to BaseUseCase; its constructor is package-private, so subclasses must live in
 * this package.
 */
package app.history.usecase;

import app.repository.ConnectionRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.BaseUseCase;

public abstract class BaseHistoryUseCase extends BaseUseCase {
    protected final ConnectionRepository dataSource;

    BaseHistoryUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(mainScheduler, ioScheduler);
        this.dataSource = dataSource;
    }
}
