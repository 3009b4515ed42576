/*
 * Returns the AppUnlockTimeEntity Single from appUnlockTime on the AppLockRepository, subscribed
 * and observed on the BaseUseCase schedulers.
 */
package app.lock.usecase;

import androidx.annotation.Nullable;

import app.model.LockState;
import app.repository.AppLockRepository;
import app.response.AppUnlockTimeEntity;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class AppUnlockTimeUseCase extends BaseLockUseCase implements ResultParamsUseCase<AppUnlockTimeEntity, Void> {
    /**
     * One shared instance built at class load, with LockState.NOT_LOCKED and -1 in both numeric
     * fields; execute does not return it.
     */
    public static final AppUnlockTimeEntity NOT_LOCKED_STATE = new AppUnlockTimeEntity(-1, -1L,  LockState.NOT_LOCKED);

    public AppUnlockTimeUseCase(AppLockRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * The Void parameter is ignored.
     */
    @Override
    public Single<AppUnlockTimeEntity> execute(@Nullable Void params) {
        return dataSource.appUnlockTime()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
