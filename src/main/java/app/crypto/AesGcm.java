/*
 * Encrypts and decrypts byte arrays with AES in GCM mode and a 128-bit tag. Each call creates a
 * fresh Cipher, and every checked crypto exception is rethrown as an unchecked EncryptionException
 * or DecryptionException.
 */
package app.crypto;

import com.bravinia.io.encryption.exception.DecryptionException;
import com.bravinia.io.encryption.exception.EncryptionException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesGcm {

    public static byte[] decrypt(byte[] ciphertext, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The key must be 16, 24 or 32 bytes, and the ciphertext must end with the 16-byte tag
            // that encrypt appends. A changed input, or the wrong key or IV, fails the tag check
            // and surfaces as DecryptionException.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            return cipher.doFinal(ciphertext);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            throw new DecryptionException(e);
        }
    }

    public static byte[] encrypt(byte[] plaintext, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            // The output is the plaintext plus 16 tag bytes, so 10 bytes of plaintext give 26.
            return cipher.doFinal(plaintext);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            throw new EncryptionException(e);
        }
    }
}
