/*
 * Creates a transaction by passing a TransactionConfirmationRequestEntity to createTransaction on
 * the ConnectionRepository and returns the resulting Transaction2 as a Single on the BaseUseCase
 * schedulers.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.model.Transaction2;
import app.model.request.TransactionConfirmationRequestEntity;
import app.repository.ConnectionRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class HistoryPageUseCase extends BaseHistoryUseCase implements ResultParamsUseCase<Transaction2, TransactionConfirmationRequestEntity> {
    public HistoryPageUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Each execute call makes a fresh createTransaction call and builds a new chain; params pass
     * through unchanged, null included.
     */
    @Override
    public Single<Transaction2> execute(@Nullable TransactionConfirmationRequestEntity params) {
        return dataSource.createTransaction(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
