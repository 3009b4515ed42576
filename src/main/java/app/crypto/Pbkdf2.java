/*
 * Derives a 512-bit (64-byte) key from a password and salt with PBKDF2. It uses HMAC-SHA256 on
 * Android O and later and HMAC-SHA1 on older versions.
 */
package app.crypto;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class Pbkdf2 {

    public static String pbkdf2Algorithm() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? "PBKDF2WithHmacSHA256" : "PBKDF2WithHmacSHA1";
    }

    public static byte[] derivePbkdf2Key(String algorithm, int iterationCount, char[] password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        final PBEKeySpec pbeKeySpec = new PBEKeySpec(password, salt, iterationCount, 512);
        // The algorithm must be one SecretKeyFactory supports, such as the name returned by
        // pbkdf2Algorithm.
        return SecretKeyFactory.getInstance(algorithm).generateSecret(pbeKeySpec).getEncoded();
    }
}
