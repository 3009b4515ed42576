/*
 * Fetches a page of transactions by forwarding a GetTransactionsInput to getTransactionsPage on
 * the ConnectionRepository, returning the TransactionsResponseEntity Single on the BaseUseCase
 * schedulers.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.model.request.GetTransactionsInput;
import app.repository.ConnectionRepository;
import app.response.TransactionsResponseEntity;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class HistoryRemoveItemUseCase extends BaseHistoryUseCase implements ResultParamsUseCase<TransactionsResponseEntity, GetTransactionsInput> {
    public HistoryRemoveItemUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Shares its result type with HistoryAddUseCase but calls getTransactionsPage with a
     * GetTransactionsInput instead; a null input reaches the repository unchanged.
     */
    @Override
    public Single<TransactionsResponseEntity> execute(@Nullable GetTransactionsInput params) {
        return dataSource.getTransactionsPage(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
