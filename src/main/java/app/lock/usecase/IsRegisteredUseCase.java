/*
 * Asks isRegistered on the AppLockRepository and returns its Boolean Single with the subscription
 * and observation schedulers from BaseUseCase.
 */
package app.lock.usecase;

import androidx.annotation.Nullable;

import app.repository.AppLockRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class IsRegisteredUseCase extends BaseLockUseCase implements ResultParamsUseCase<Boolean, Void> {
    public IsRegisteredUseCase(AppLockRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }
    /**
     * The Void parameter is ignored; each execute makes a fresh isRegistered call, so no result is
     * kept in this class.
     */
    @Override
    public Single<Boolean> execute(@Nullable Void params) {
        return dataSource.isRegistered()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
