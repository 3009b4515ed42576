/*
 * Fetches the server time from ServerTimeRepository, moving the subscription onto the
 * MainScheduler's scheduler and the emitted Date onto the IoScheduler's. It adds no retry logic of
 * its own; the count goes straight to the repository.
 */
package app.usecase;

import androidx.annotation.Nullable;

import app.repository.ServerTimeRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Date;

public class ServerTimeUseCase implements ResultParamsUseCase<Date, Integer> {

    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final ServerTimeRepository serverTimeRepository;

    public ServerTimeUseCase(MainScheduler subscribeOn, IoScheduler observeOn, ServerTimeRepository serverTimeRepository) {
        this.subscribeScheduler = subscribeOn.getScheduler();
        this.observeScheduler = observeOn.getScheduler();
        this.serverTimeRepository = serverTimeRepository;
    }

    /**
     * The retry count is unboxed to int for getServerTime, so passing null throws NullPointerException
     * before the repository runs.
     */
    public Single<Date> execute(@Nullable Integer retryCount) {
        // getServerTime is called on the caller's thread when execute runs. Only the subscription
        // work of the returned Single is moved by subscribeOn.
        return serverTimeRepository.getServerTime(retryCount)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
