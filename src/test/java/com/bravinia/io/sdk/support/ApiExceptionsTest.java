/*
 * Pins the mapping done by ApiExceptions.toSingle. A SignalRException's error list becomes a
 * dedicated exception for known codes and a generic ApiNetworkException with code and description
 * for unknown codes. Several errors become an ApiNetworkCompositeException with code 1000. An HTTP
 * ServerException keeps its status and message, any other Exception passes through unchanged, and
 * a Throwable that is not an Exception is wrapped in CovrInternalException.
 */
package com.bravinia.io.sdk.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bravinia.io.network.exception.ServerException;
import com.bravinia.io.network.exception.SignalRException;
import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkCompositeException;
import com.bravinia.io.sdk.exception.ApiNetworkException;
import com.bravinia.io.sdk.exception.CovrInternalException;
import com.bravinia.io.sdk.exception.network.InvalidCompanyLicenseCredentialsException;
import com.bravinia.io.sdk.exception.network.InvalidCompanySdkKeyException;
import com.bravinia.io.sdk.exception.network.RecoveryPackageIsNotFoundException;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** How hub error envelopes and HTTP failures reach the SDK's callers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiExceptionsTest {

    /** The errors as the hub sends them in an envelope's "Errors" list. */
    private static List<Error> errors(String json) {
        // Keys missing from the JSON leave their fields at Gson's defaults, so a bare
        // {"Code":1202} is enough for a test case.
        return Arrays.asList(new Gson().fromJson(json, Error[].class));
    }

    private static Throwable mapped(Throwable thrown) {
        // toSingle gives a failing Single whose error the TestObserver collects without throwing.
        // If no error were emitted, get(0) would throw IndexOutOfBoundsException.
        return ApiExceptions.toSingle(thrown).test().errors().get(0);
    }

    @Test
    public void mapsErrorCodesToExceptions() {
        assertEquals(InvalidCompanySdkKeyException.class,
                mapped(new SignalRException(errors("[{\"Code\":1201,\"Description\":\"Sdk key is invalid.\",\"Severity\":2}]"))).getClass());
        assertEquals(InvalidCompanyLicenseCredentialsException.class,
                mapped(new SignalRException(errors("[{\"Code\":1202}]"))).getClass());
        assertEquals(RecoveryPackageIsNotFoundException.class,
                mapped(new SignalRException(errors("[{\"Code\":1405}]"))).getClass());

        // 4711 has no dedicated exception, so the generic one carries the hub's code and
        // description unchanged.
        ApiNetworkException unknown = (ApiNetworkException) mapped(new SignalRException(errors("[{\"Code\":4711,\"Description\":\"odd\",\"Severity\":1}]")));
        assertEquals(ApiNetworkException.class, unknown.getClass());
        assertEquals(4711, unknown.getCode());
        assertEquals("odd", unknown.getDescription());

        ApiNetworkCompositeException several = (ApiNetworkCompositeException) mapped(
                new SignalRException(errors("[{\"Code\":1201},{\"Code\":1301}]")));
        // The composite reports 1000 rather than either inner code. Its inner list keeps the hub's
        // order, so index 1 holds the 1301 error.
        assertEquals(1000, several.getCode());
        assertEquals(2, several.getNetworkExceptions().size());
        assertEquals(1301, several.getNetworkExceptions().get(1).getCode());

        ApiNetworkException http = (ApiNetworkException) mapped(new ServerException(401, "unauthorized"));
        assertEquals(401, http.getCode());
        assertEquals("unauthorized", http.getDescription());

        IllegalStateException other = new IllegalStateException();
        // assertSame proves an ordinary Exception comes out as the very same object, neither
        // wrapped nor copied.
        assertSame(other, mapped(other));
        // AssertionError is an Error, not an Exception, so it is the case that gets wrapped.
        assertEquals(CovrInternalException.class, mapped(new AssertionError("not an Exception")).getClass());
    }
}
