/*
 * Fetches transaction history by passing a GetTransactionHistoryInput to getTransactions on the
 * shared ConnectionRepository and returning the resulting Single with the schedulers held by
 * BaseUseCase applied.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.model.request.GetTransactionHistoryInput;
import app.repository.ConnectionRepository;
import app.response.TransactionsResponseEntity;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class HistoryAddUseCase extends BaseHistoryUseCase implements ResultParamsUseCase<TransactionsResponseEntity, GetTransactionHistoryInput> {
    public HistoryAddUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Params, null included, reach the repository unchanged; subscribeOn sets where subscription
     * work runs, and observeOn sets where the result or error is delivered.
     */
    @Override
    public Single<TransactionsResponseEntity> execute(@Nullable GetTransactionHistoryInput params) {
        return dataSource.getTransactions(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
