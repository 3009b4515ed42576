package app.crypto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signature the app puts on its answer to a request, checked with the signer's public key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SodiumSignaturesTest {

    @Test
    public void answerSignatureVerifiesOnlyForTheSignedMessage() {
        byte[] secret = SodiumSignatures.randomKey();
        String signature = SodiumSignatures.responseSignature(secret, "key", "client-1", "tx-42", "1700000000", true);
        byte[] signatureBytes = Base64.decode(signature, Base64.NO_WRAP);
        byte[] publicKey = SodiumSignatures.keyPairFromSecret(secret, "key", "client-1").getPublicKey();

        assertTrue(SodiumSignatures.verifySignature(signatureBytes, "Acceptedtx-421700000000".getBytes(), publicKey));
        assertFalse(SodiumSignatures.verifySignature(signatureBytes, "Rejectedtx-421700000000".getBytes(), publicKey));
    }
}
