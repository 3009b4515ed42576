/*
 * Exposes a public static create that builds a new MarkHistoryViewedUseCase on each call, reaching
 * its package-private constructor from within the same package.
 */
package app.history.usecase;

import app.repository.ConnectionRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;

import dagger.internal.Factory;

public abstract class MarkHistoryViewedUseCaseFactory implements Factory<MarkHistoryViewedUseCase> {
    public static MarkHistoryViewedUseCase create(
            ConnectionRepository connectionRepository, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        return new MarkHistoryViewedUseCase(connectionRepository, mainScheduler, ioScheduler);
    }

}
