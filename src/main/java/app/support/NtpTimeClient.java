/*
 * Builds a TrueTimeRx client with a 1000 ms connection timeout and a 1000 root-delay limit, then
 * returns its Single for the NTP host taken from the bravinia.ntp.host system property, or the
 * default host when that property is not set.
 */
package app.support;

import java.util.Date;

public abstract class NtpTimeClient {


    public static io.reactivex.Single<Date> getNetworkTime() {

        com.instacart.library.truetime.TrueTimeRx trueTimeClient = com.instacart.library.truetime.TrueTimeRx.build();
        trueTimeClient.withConnectionTimeout(1000);
        trueTimeClient.withRootDelayMax(1000.0f);
        final String ntpPool = System.getProperty("bravinia.ntp.host", "time.google.com");
        return trueTimeClient.initializeRx(ntpPool);
    }

}
