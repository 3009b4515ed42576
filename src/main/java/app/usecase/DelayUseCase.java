package app.usecase;

import androidx.annotation.Nullable;

import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ParamsUseCase;

import d.c.b_2;
import d.c.v;

import java.util.concurrent.TimeUnit;

/**
 * The constructor takes subscribeScheduler from MainScheduler and observeScheduler from
 * IoScheduler.
 */
public class DelayUseCase implements ParamsUseCase<Long> {

    private final v subscribeScheduler;
    private final v observeScheduler;

    public DelayUseCase(MainScheduler subscribeOn, IoScheduler observeOn) {
        this.subscribeScheduler = subscribeOn.getScheduler();
        this.observeScheduler = observeOn.getScheduler();
    }

    /**
     * The unit is fixed to TimeUnit.MILLISECONDS, so callers pass milliseconds, for example 1500
     * for 1.5 seconds.
     */
    public b_2 delay(@Nullable Long timeInMilliseconds) {
        return b_2.b()
                .a(timeInMilliseconds, TimeUnit.MILLISECONDS)
                .b(subscribeScheduler)
                .a(observeScheduler);
    }
}
