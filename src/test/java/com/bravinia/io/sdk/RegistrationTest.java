/*
 * Runs the SDK's registration end to end against the backend that Backend.get() starts once for
 * the class. The first test builds an SDK over a files-dir directory and checks that it starts
 * unregistered. It then registers and expects the SDK to be registered and unlocked, with an empty
 * first page of connections and no further page. The second test re-initialises the SDK client
 * with a wrong secret and expects registration to fail with a 401 ApiNetworkException, leaving the
 * device unregistered.
 */
package com.bravinia.io.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bravinia.io.Backend;
import com.bravinia.io.sdk.exception.ApiNetworkException;
import com.bravinia.io.sdk.request.GetConnectionsRequest;
import com.bravinia.io.sdk.request.RegisterRequest;
import com.bravinia.io.sdk.response.GetConnectionsResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's registration against the stand-in backend: the registration hub (SDK login, key exchange, Register),
 * the stores written with the new credentials and keys, then the user hub connected with them.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @BeforeClass
    public static void backend() {
        // Called only to start the shared backend before any test runs; the returned server is not
        // needed here.
        Backend.get();
    }

    private static CovrNewMainInterface sdk() {
        Application app = RuntimeEnvironment.getApplication();
        // Each call builds a new SDK instance, so the tests never share one object.
        return new CovrNewMainInterface.Builder().build(app, new File(app.getFilesDir(), "CovrDirectory"));
    }

    @Test
    public void aDeviceRegistersAndConnectsToTheUserHub() {
        CovrNewMainInterface sdk = sdk();
        assertFalse(sdk.isRegistered().blockingGet());

        // blockingAwait returns false if registration does not finish within 30 seconds and
        // rethrows its error if it fails, so either case fails the test.
        assertTrue(sdk.register(new RegisterRequest("958274".toCharArray(), null)).blockingAwait(30, TimeUnit.SECONDS));

        assertTrue(sdk.isRegistered().blockingGet());
        assertTrue(sdk.isUnlocked().blockingGet());
        GetConnectionsResponse partnerships = sdk.getConnections(new GetConnectionsRequest(0, 10)).blockingGet();
        assertTrue(partnerships.getMerchants().isEmpty());
        assertFalse(partnerships.isHasNext());
    }

    /** The SDK client's secret (CovrApp's init) is refused at the registration hub's login. */
    @Test
    public void aWrongClientSecretIsRefused() {
        // The init runs before sdk(), so the instance built on the next line uses the wrong
        // secret.
        CovrNewMainInterface.INITIALIZER_INSTANCE.init("userRegistrationSdk", "not the secret", RuntimeEnvironment.getApplication());
        CovrNewMainInterface sdk = sdk();

        // Completable.blockingGet returns the error instead of throwing it, and null on success,
        // so a successful registration would fail the next line with NullPointerException.
        Throwable error = sdk.register(new RegisterRequest("958274".toCharArray(), null)).blockingGet();

        assertEquals(ApiNetworkException.class, error.getClass());
        assertEquals(401, ((ApiNetworkException) error).getCode());
        assertFalse(sdk.isRegistered().blockingGet());
    }
}
