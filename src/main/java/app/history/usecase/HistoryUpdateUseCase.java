/*
 * Posts a PostQrCodeRequestEntity to postQrCode on the ConnectionRepository and returns the
 * PostQrCodeResponseEntity as a Single, subscribed and observed on the BaseUseCase schedulers.
 */
package app.history.usecase;

import androidx.annotation.Nullable;

import app.model.request.PostQrCodeRequestEntity;
import app.repository.ConnectionRepository;
import app.response.PostQrCodeResponseEntity;
import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class HistoryUpdateUseCase extends BaseHistoryUseCase implements ResultParamsUseCase<PostQrCodeResponseEntity, PostQrCodeRequestEntity> {
    public HistoryUpdateUseCase(ConnectionRepository dataSource, MainScheduler mainScheduler, IoScheduler ioScheduler) {
        super(dataSource, mainScheduler, ioScheduler);
    }

    /**
     * A repository error ends the Single with that error on observeScheduler; no fallback value is
     * supplied, and null params reach postQrCode unchanged.
     */
    @Override
    public Single<PostQrCodeResponseEntity> execute(@Nullable PostQrCodeRequestEntity params) {
        return dataSource.postQrCode(params)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler);
    }

}
