/*
 * Calls markHistoryAsViewed on the ConnectionRepository, which takes no input, and returns its
 * response Single on the BaseUseCase schedulers.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.repository.ConnectionRepository;
import app.response.MarkHistoryAsViewedResponseEntity;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class MarkHistoryViewedUseCase extends BaseHistoryUseCase implements ResultParamsUseCase<MarkHistoryAsViewedResponseEntity, Void> {
    /**
     * Package-private; MarkHistoryViewedUseCaseFactory.create gives outside code a way to build
     * it.
     */
    MarkHistoryViewedUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * The Void parameter is ignored, so callers pass null.
     */
    @Override
    public Single<MarkHistoryAsViewedResponseEntity> execute(@Nullable Void params) {
        return dataSource.markHistoryAsViewed()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
