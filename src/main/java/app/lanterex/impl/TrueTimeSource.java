/*
 * Fetches network time over NTP with the TrueTime library, retrying failed fetches, and exposes it
 * as a Single.
 */
package app.lanterex.impl;

import app.repository.ServerTimeRepository;

import com.instacart.library.truetime.TrueTime;

import io.reactivex.Single;

import java.io.IOException;
import java.util.Date;

public class TrueTimeSource implements ServerTimeRepository {

    private Date fetchNetworkTime() throws IOException {
        // The host comes from the bravinia.ntp.host system property, else a public default; the
        // connection timeout and max root delay are both 1000.
        TrueTime
                .build()
                .withNtpHost( System.getProperty( "bravinia.ntp.host", "time.google.com" ) )
                .withConnectionTimeout( 1000 )
                .withRootDelayMax( 1000.0F )
                .initialize();
        return TrueTime.now();
    }

    @Override
    public Single<Date> getServerTime( int retryCount ) {
        // fromCallable defers the blocking fetch to subscription. retry(n) resubscribes up to n
        // times, e.g. 2 allows three attempts in all.
        return Single.fromCallable( this::fetchNetworkTime ).retry( retryCount );
    }
}
