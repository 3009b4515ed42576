/*
 * Checks that TrueTimeSource includes the server's clock offset: it sets a 5000 ms offset on the
 * BackendServer from Backend.get(), asks for the server time, and expects the local clock plus
 * 5000 within 500 ms. The finally block sets the offset back to 0, so later users of that server
 * start without it even if the assertion fails.
 */
package app.lanterex.impl;

import static org.junit.Assert.assertEquals;

import com.bravinia.io.Backend;
import com.bravinia.io.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server time the startup checks use: a real SNTP exchange, so it carries the server clock's offset. */
@RunWith(RobolectricTestRunner.class)
public class TrueTimeSourceTest {

    @Test
    public void theServerTimeCarriesTheServerClocksOffset() {
        BackendServer server = Backend.get();
        server.setClockOffset(5000);
        try {
            // blockingGet waits on this thread until the Single emits, so the assertion sees the
            // result of a finished exchange.
            long serverTime = new TrueTimeSource().getServerTime(1).blockingGet().getTime();
            assertEquals(System.currentTimeMillis() + 5000, serverTime, 500);
        } finally {
            server.setClockOffset(0);
        }
    }
}
