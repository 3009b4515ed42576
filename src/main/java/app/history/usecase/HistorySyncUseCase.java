/*
 * Looks up one Transaction2 by passing a PushFilterRequest to getTransaction on the
 * ConnectionRepository and returning it as a Single on the schedulers from BaseUseCase.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.model.Transaction2;
import app.model.request.PushFilterRequest;
import app.repository.ConnectionRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class HistorySyncUseCase extends BaseHistoryUseCase implements ResultParamsUseCase<Transaction2, PushFilterRequest> {
    public HistorySyncUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Same result type as HistoryPageUseCase, but this calls getTransaction rather than
     * createTransaction; params are forwarded as given.
     */
    @Override
    public Single<Transaction2> execute(@Nullable PushFilterRequest params) {
        return dataSource.getTransaction(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
