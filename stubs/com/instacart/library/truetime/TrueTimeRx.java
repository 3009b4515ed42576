// Stand-in for com.instacart.library.truetime.TrueTimeRx of truetime-android's rx extension (served from JitPack
// only): initializeRx runs TrueTime's SNTP exchange with the given host on the io scheduler and emits now().
package com.instacart.library.truetime;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class TrueTimeRx extends TrueTime {

    private static final TrueTimeRx RX_INSTANCE = new TrueTimeRx();

    public static TrueTimeRx build() {
        return RX_INSTANCE;
    }

    @Override
    public synchronized TrueTimeRx withConnectionTimeout(int timeout) {
        super.withConnectionTimeout(timeout);
        return this;
    }

    @Override
    public synchronized TrueTimeRx withRootDelayMax(float rootDelay) {
        super.withRootDelayMax(rootDelay);
        return this;
    }

    public Single<Date> initializeRx(final String ntpPoolAddress) {
        // This makes one exchange with no retry, while the library queries several of the pool's
        // addresses repeatedly and keeps a median.
        return Single.fromCallable(() -> {
            initialize(ntpPoolAddress);
            return now();
        }).subscribeOn(Schedulers.io());
    }
}
