/*
 * Sends a NotificationHubRegistrationRequestEntity to registerNotificationKey on the shared
 * ConnectionRepository and exposes the outcome as a Completable scheduled through the schedulers
 * held by BaseUseCase.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.model.request.NotificationHubRegistrationRequestEntity;
import app.repository.ConnectionRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ParamsUseCase;

import io.reactivex.Completable;

public class HistoryClearUseCase extends BaseHistoryUseCase implements ParamsUseCase<NotificationHubRegistrationRequestEntity> {
    public HistoryClearUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Completes when registerNotificationKey completes, and errors pass through. The registration
     * request is forwarded unchanged, null included.
     */
    @Override
    public Completable execute(@Nullable NotificationHubRegistrationRequestEntity params) {
        // registerNotificationKey is invoked as soon as execute runs; subscribeOn and observeOn
        // only shape what the returned Completable does once subscribed, and the latter moves
        // completion and error delivery onto observeScheduler.
        return dataSource.registerNotificationKey(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

}
