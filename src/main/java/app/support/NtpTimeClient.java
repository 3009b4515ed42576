package app.support;

import java.util.Date;

public abstract class NtpTimeClient {


    public static d.c.w<Date> getNetworkTime() {

        com.instacart.library.truetime.v trueTimeClient = com.instacart.library.truetime.v.a();
        trueTimeClient.a_6(1000);
        trueTimeClient.a_5(1000.0f);
        // This single pool host is the only one passed; no other host is tried here.
        final String ntpPool = "time.google.com";
        return trueTimeClient.e(ntpPool);
    }

}
