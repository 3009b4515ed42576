/*
 * Returns push notifications from getPushNotifications on the ConnectionRepository as an
 * Observable, which may emit any number of items, with the BaseUseCase schedulers applied.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.repository.ConnectionRepository;
import app.response.GetPushNotificationsResponseEntity;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultUseCase;

import io.reactivex.Observable;

public class PushNotificationsUseCase extends BaseHistoryUseCase implements ResultUseCase<GetPushNotificationsResponseEntity, Void> {
    public PushNotificationsUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Implements ResultUseCase rather than ResultParamsUseCase; the Void parameter is ignored, and
     * every emitted item and the terminal event arrive on observeScheduler.
     */
    @Override
    public  Observable<GetPushNotificationsResponseEntity> execute(@Nullable Void params) {
        return dataSource.getPushNotifications()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
