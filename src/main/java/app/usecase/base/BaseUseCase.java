/*
 * Abstract holder that resolves both schedulers once, at construction. DelayUseCase,
 * ServerTimeUseCase and the impl use cases keep their own copies of these fields instead of
 * extending it.
 */
package app.usecase.base;

import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;

import io.reactivex.Scheduler;

public abstract class BaseUseCase {

    protected final Scheduler subscribeScheduler;
    protected final Scheduler observeScheduler;

    public BaseUseCase(final MainScheduler subscribeOn, final IoScheduler observeOn) {
        this.subscribeScheduler = subscribeOn.getScheduler();
        this.observeScheduler = observeOn.getScheduler();
    }
}
