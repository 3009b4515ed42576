package app.crypto;

import android.util.Base64;
import android.util.Log;

import thirdparty.crypto.config.CryptoConfig;
import thirdparty.crypto.primitives.KeyDerivation;
import thirdparty.crypto.primitives.X25519Operations;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class X25519Utils {

    static {
        // A failure is only logged, so loading the class still succeeds.
        try {
            CryptoConfig.register();
        } catch (GeneralSecurityException e) {
            Log.e("X25519Helper", "static initializer: ", e);
        }
    }

    public static byte[] generatePrivateKey() {
        return X25519Operations.generatePrivateKey();
    }

    public static byte[] publicKeyFromPrivate(byte[] privateKey) throws InvalidKeyException {
        return X25519Operations.publicFromPrivate(privateKey);
    }

    /**
     * The peer key must be unwrapped base64. The shared secret goes through HKDF-SHA256 with no
     * salt or info, and the output is the same length as the secret.
     */
    public static byte[] deriveKey(byte[] privateKey, String peerPublicKeyBase64) throws GeneralSecurityException {
        final byte[] derivedKey = X25519Operations.sharedSecret(privateKey, Base64.decode(peerPublicKeyBase64, Base64.NO_WRAP));
        return KeyDerivation.hkdf("HmacSHA256", derivedKey, null, null, derivedKey.length);
    }
}
