/*
 * Builds HistoryFilterUseCase through a public static create, which can reach the package-private
 * constructor because it sits in the same package; each call returns a new instance.
 */
package app.history.usecase;

import app.repository.ConnectionRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;

import dagger.internal.Factory;

public abstract class HistoryFilterUseCaseFactory implements Factory<HistoryFilterUseCase> {
    public static HistoryFilterUseCase create(
            ConnectionRepository connectionRepository, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        return new HistoryFilterUseCase(connectionRepository, mainScheduler, ioScheduler);
    }

}
