package app.history.usecase;

import androidx.annotation.Nullable;

import app.model.request.ChangePinCodeRequestEntity;
import app.repository.ConnectionRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ParamsUseCase;

import io.reactivex.Completable;

public class HistoryDeleteUseCase extends BaseHistoryUseCase implements ParamsUseCase<ChangePinCodeRequestEntity> {
    public HistoryDeleteUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Completes or errors exactly as changePinCode does. Params are not checked here, so a null
     * request reaches the repository as null.
     */
    @Override
    public Completable execute(@Nullable ChangePinCodeRequestEntity params) {
        return dataSource.changePinCode(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
