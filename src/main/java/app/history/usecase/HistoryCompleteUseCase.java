/*
 * Forwards a RegisterRecoveryRequestEntity to registerBiometricRecovery on the shared
 * ConnectionRepository and returns the Completable with the subscription and observation
 * schedulers applied.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.model.request.RegisterRecoveryRequestEntity;
import app.repository.ConnectionRepository;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ParamsUseCase;

import io.reactivex.Completable;

public class HistoryCompleteUseCase extends BaseHistoryUseCase implements ParamsUseCase<RegisterRecoveryRequestEntity> {
    public HistoryCompleteUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * Emits no value, only completion or error from registerBiometricRecovery. The request object is
     * passed through unchanged.
     */
    @Override
    public Completable execute(@Nullable RegisterRecoveryRequestEntity params) {
        // observeOn stays last so that completion reaches callers on observeScheduler rather than
        // on the thread the repository finished on; subscribeOn only affects where subscription
        // happens upstream.
        return dataSource.registerBiometricRecovery(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }
}
