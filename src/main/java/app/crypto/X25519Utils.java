/*
 * Generates X25519 keys with Tink, and turns a private key plus a peer's Base64 public key into a
 * shared key. The static block registers Tink's configuration and only logs a failure.
 */
package app.crypto;

import android.util.Base64;
import android.util.Log;

import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.subtle.Hkdf;
import com.google.crypto.tink.subtle.X25519;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class X25519Utils {

    static {
        try {
            TinkConfig.register();
        } catch (GeneralSecurityException e) {
            Log.e("X25519Helper", "static initializer: ", e);
        }
    }

    public static byte[] generatePrivateKey() {
        return X25519.generatePrivateKey();
    }

    public static byte[] publicKeyFromPrivate(byte[] privateKey) throws InvalidKeyException {
        return X25519.publicFromPrivate(privateKey);
    }

    public static byte[] deriveKey(byte[] privateKey, String peerPublicKeyBase64) throws GeneralSecurityException {
        final byte[] sharedSecret = X25519.computeSharedSecret(privateKey, Base64.decode(peerPublicKeyBase64, Base64.NO_WRAP));
        // The raw 32-byte shared secret goes through HKDF-SHA256 with no salt and no info, which
        // outputs a key of the same length.
        return Hkdf.computeHkdf("HmacSHA256", sharedSecret, null, null, sharedSecret.length);
    }
}
