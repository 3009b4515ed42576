/*
 * Round-trip test of EncryptingCodec. Two codecs built from copies of one random key seal and open
 * a connections request. The test expects the sealed envelope to carry DeviceId, CipherText and
 * Nonce but not the plain field names, and the receiver to recover the exact JSON. Sealing the
 * same request twice must give different output. A codec built with another key must throw
 * DecryptionException.
 */
package com.bravinia.io.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.crypto.SodiumSignatures;

import com.bravinia.io.encryption.exception.DecryptionException;
import com.bravinia.io.network.request.notification.GetConnectionsRequest2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hub envelope after the key exchange: what one side seals, the other opens, under one key only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptingCodecTest {

    @Test
    public void envelopeRoundTripsUnderTheSharedKeyOnly() {
        Gson gson = new Gson();
        byte[] key = SodiumSignatures.randomKey();
        // Each codec gets its own clone of the key, so the two never share one array.
        EncryptingCodec sender = new EncryptingCodec(key.clone(), "device-1", gson);
        EncryptingCodec receiver = new EncryptingCodec(key.clone(), null, gson);

        Object[] sealed = sender.encodeAll(new Object[]{new GetConnectionsRequest2(2, 10)});
        assertEquals(1, sealed.length);
        String wire = gson.toJson(sealed[0]);
        JsonObject envelope = gson.fromJson(wire, JsonObject.class);
        assertEquals("device-1", envelope.get("DeviceId").getAsString());
        assertTrue(envelope.has("CipherText") && envelope.has("Nonce"));
        // The absence of the plain field name PageSize shows that the request body does not travel
        // in clear.
        assertFalse(wire.contains("PageSize"));

        // The receiver was built without a device id and still opens the envelope, so decoding
        // does not depend on it.
        assertEquals("{\"PageNumber\":2,\"PageSize\":10}", receiver.decode(wire));
        // a fresh nonce per message
        assertFalse(wire.equals(gson.toJson(sender.encodeAll(new Object[]{new GetConnectionsRequest2(2, 10)})[0])));

        EncryptingCodec stranger = new EncryptingCodec(SodiumSignatures.randomKey(), null, gson);
        try {
            stranger.decode(wire);
            fail("opened an envelope sealed under another key");
        } catch (DecryptionException expected) {
            // the GCM tag does not match
        }
    }
}
