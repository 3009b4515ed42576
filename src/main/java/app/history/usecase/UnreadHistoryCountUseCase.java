/*
 * Gets the unread history count by calling getUnreadHistoryCount on the ConnectionRepository and
 * returning the response Single on the schedulers held by BaseUseCase.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.repository.ConnectionRepository;
import app.response.GetUnreadHistoryCountResponseEntity;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class UnreadHistoryCountUseCase extends BaseHistoryUseCase implements ResultParamsUseCase<GetUnreadHistoryCountResponseEntity, Void> {
    public UnreadHistoryCountUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Takes no real input: the Void parameter is ignored, so callers pass null, and each execute
     * makes a new repository call.
     */
    @Override
    public Single<GetUnreadHistoryCountResponseEntity> execute(@Nullable Void params) {
        return dataSource.getUnreadHistoryCount()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
