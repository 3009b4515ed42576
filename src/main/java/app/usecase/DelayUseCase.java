/*
 * Builds a Completable that finishes after a given number of milliseconds. It subscribes on the
 * MainScheduler's scheduler and delivers completion on the IoScheduler's.
 */
package app.usecase;

import androidx.annotation.Nullable;

import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ParamsUseCase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public class DelayUseCase implements ParamsUseCase<Long> {

    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;

    public DelayUseCase(MainScheduler subscribeOn, IoScheduler observeOn) {
        this.subscribeScheduler = subscribeOn.getScheduler();
        this.observeScheduler = observeOn.getScheduler();
    }

    /**
     * The Long is unboxed for delay, so null throws NullPointerException here. The timer itself
     * runs on RxJava's default computation scheduler; observeOn then moves completion onward.
     */
    public Completable execute(@Nullable Long timeInMilliseconds) {
        return Completable.complete()
                .delay(timeInMilliseconds, TimeUnit.MILLISECONDS)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
