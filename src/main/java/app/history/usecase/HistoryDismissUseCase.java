/*
 * Passes a ValidatePinCodeRequestEntity to validatePinCode on the ConnectionRepository and returns
 * its Completable with the BaseUseCase schedulers attached.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.model.request.ValidatePinCodeRequestEntity;
import app.repository.ConnectionRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ParamsUseCase;

import io.reactivex.Completable;

public class HistoryDismissUseCase extends BaseHistoryUseCase implements ParamsUseCase<ValidatePinCodeRequestEntity> {
    public HistoryDismissUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Delegates to validatePinCode with the request as given. As a Completable, callers learn only
     * success or failure.
     */
    @Override
    public Completable execute(@Nullable ValidatePinCodeRequestEntity params) {
        // No retry or error mapping is added, so a failed validation surfaces to the subscriber as
        // the repository's own error, delivered on observeScheduler.
        return dataSource.validatePinCode(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
