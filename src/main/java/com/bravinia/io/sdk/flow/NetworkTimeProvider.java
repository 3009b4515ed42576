package com.bravinia.io.sdk.flow;

import com.instacart.library.truetime.TrueTimeRx;

import io.reactivex.Single;

import java.util.Date;

public class NetworkTimeProvider {

    /**
     * Takes the time from time.google.com (or covr.ntp.host) rather than from the device clock.
     */
    public Single<Date> fetchNetworkTime() {
        return TrueTimeRx.build().initializeRx(System.getProperty("covr.ntp.host", "time.google.com"));
    }
}
