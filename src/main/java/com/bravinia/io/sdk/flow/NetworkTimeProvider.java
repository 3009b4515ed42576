package com.bravinia.io.sdk.flow;

import com.instacart.library.truetime.TrueTimeRx;

import io.reactivex.Single;

import java.util.Date;

public class NetworkTimeProvider {

    /**
     * Takes the time from time.google.com (or bravinia.ntp.host) rather than from the device clock.
     */
    public Single<Date> fetchNetworkTime() {
        return TrueTimeRx.build().initializeRx(System.getProperty("bravinia.ntp.host", "time.google.com"));
    }
}
