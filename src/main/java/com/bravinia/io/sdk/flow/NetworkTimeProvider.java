package com.bravinia.io.sdk.flow;

import com.instacart.library.truetime.TrueTimeRx;

import d.c.w;

import java.util.Date;

public class NetworkTimeProvider {

    /**
     * Takes the time from time.google.com rather than from the device clock.
     */
    public w<Date> fetchNetworkTime() {
        return TrueTimeRx.build().initializeRx("time.google.com");
    }
}
