/*
 * Calls markConnectionAsViewed on the ConnectionRepository with the given request and returns the
 * response Single on the schedulers from BaseUseCase.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.model.request.MarkConnectionAsViewedRequestEntity;
import app.repository.ConnectionRepository;
import app.response.MarkConnectionAsViewedResponseEntity;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class HistoryFilterUseCase extends BaseHistoryUseCase implements ResultParamsUseCase<MarkConnectionAsViewedResponseEntity, MarkConnectionAsViewedRequestEntity> {
    /**
     * Package-private, so code outside this package cannot call it directly;
     * HistoryFilterUseCaseFactory.create offers a public way in.
     */
    HistoryFilterUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * The request, null included, is forwarded unchanged.
     */
    @Override
    public Single<MarkConnectionAsViewedResponseEntity> execute(@Nullable MarkConnectionAsViewedRequestEntity params) {
        return dataSource.markConnectionAsViewed(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
