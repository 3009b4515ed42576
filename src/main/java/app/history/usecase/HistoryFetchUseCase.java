/*
 * Loads connections by forwarding a GetConnectionsInput to getConnections on the shared
 * ConnectionRepository and returning that Single of GetConnectionsResponseEntity on the
 * BaseUseCase schedulers.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.model.request.GetConnectionsInput;
import app.repository.ConnectionRepository;
import app.response.GetConnectionsResponseEntity;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class HistoryFetchUseCase extends BaseHistoryUseCase implements ResultParamsUseCase<GetConnectionsResponseEntity, GetConnectionsInput> {
    public HistoryFetchUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * The Single emits one response or one error, and either is delivered on observeScheduler;
     * params pass through untouched, null included.
     */
    @Override
    public Single<GetConnectionsResponseEntity> execute(@Nullable GetConnectionsInput params) {
        return dataSource.getConnections(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
