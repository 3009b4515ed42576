/*
 * Encrypts and authenticates byte arrays with AES in CBC mode, adding an HMAC-SHA256 tag to the
 * plaintext before encryption. The constructor splits one key array into an AES key and a MAC key.
 * seal tags the data, picks a random IV and encrypts, and open undoes each step and checks the
 * tag. Both paths share one Cipher that is re-initialized on every call, so calls on a single
 * instance must not overlap.
 */
package crypto.cipher;

import androidx.annotation.NonNull;

import app.common.util.ArrayUtils;

import app.crypto.Digests;

import com.bravinia.io.common.exception.MACVerificationFailedException;
import com.bravinia.io.common.exception.ValueEncryptionInitializationException;
import com.bravinia.io.common.exception.VaultEncryptionException;

import crypto.api.cipher.ByteCipher;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCbcCipher implements ByteCipher, Wipeable {

    @NonNull
    private final byte[] aesKey;
    @NonNull
    private final byte[] macKey;

    private final Cipher cipher;

    public AesCbcCipher(byte[] keys) {
        // The first 32 bytes become the AES key and the rest the MAC key; with fewer than 32 bytes
        // the second copyOfRange throws, because its start index would be past the end of the
        // array.
        aesKey = Arrays.copyOfRange(keys, 0, 32);
        macKey = Arrays.copyOfRange(keys, 32, keys.length);

        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new ValueEncryptionInitializationException(e);
        }
    }

    @Override
    public byte[] open(byte[] data) {
        try {
            // Input must follow seal's layout: a 16-byte IV, then ciphertext whose decryption ends
            // in a 32-byte tag.
            final var iv = Arrays.copyOfRange(data, 0, 16);
            final var encrypted = Arrays.copyOfRange(data, iv.length, data.length);
            final var dataWithMac = decrypt(encrypted, iv);
            return verifyAndStripMac(dataWithMac);
        } catch (BadPaddingException e) {
            throw new MACVerificationFailedException();
        } catch (IllegalBlockSizeException | InvalidAlgorithmParameterException | InvalidKeyException | NoSuchAlgorithmException e) {
            throw new VaultEncryptionException(e);
        }
    }

    // Output layout: iv (16 bytes) followed by AES(data || MAC).
    @Override
    public byte[] seal(byte[] data) {
        try {
            // Example: 10 data bytes plus the tag make 42; padding raises that to 48 ciphertext
            // bytes, and the IV brings the output to 64.
            final var dataWithMac = ArrayUtils.concat(data, Digests.hmacSha256(data, macKey));
            final var iv = new SecureRandom().generateSeed(16);
            return ArrayUtils.concat(iv, encrypt(dataWithMac, iv));
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | NoSuchAlgorithmException e) {
            throw new VaultEncryptionException(e);
        }
    }

    private byte[] decrypt(byte[] encryptedData, byte[] iv) throws InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return crypt(encryptedData, iv, Cipher.DECRYPT_MODE);
    }

    private byte[] encrypt(byte[] decryptedData, byte[] iv) throws InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return crypt(decryptedData, iv, Cipher.ENCRYPT_MODE);
    }

    private byte[] crypt(byte[] input, byte[] iv, int mode) throws InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        final SecretKeySpec key = new SecretKeySpec(aesKey, "AES");
        // Setting the mode and IV on every call resets the shared Cipher, so encrypt and decrypt
        // can alternate on one instance.
        cipher.init(mode, key, new IvParameterSpec(iv));
        return cipher.doFinal(input);
    }

    private void verifyMac(byte[] receivedMac, byte[] calculatedMac) {
        final var verified = Arrays.equals(receivedMac, calculatedMac);

        if (!verified) {
            throw new MACVerificationFailedException();
        }
    }

    private byte[] verifyAndStripMac(byte[] dataAndMac) throws NoSuchAlgorithmException, InvalidKeyException {
        // The tag is always the last 32 bytes; a decrypted payload shorter than that gives a
        // negative macPos, and copyOfRange throws.
        var macPos = dataAndMac.length - 32;
        var data = Arrays.copyOfRange(dataAndMac, 0, macPos);
        var mac = Arrays.copyOfRange(dataAndMac, macPos, dataAndMac.length);

        var expectedMac = Digests.hmacSha256(data, macKey);
        verifyMac(mac, expectedMac);
        return data;
    }

    private boolean isAllZero(byte[] keys) {
        for (byte key : keys) {
            if (key != 0) {
                return false;
            }
        }
        return true;
    }

    public boolean hasKeys() {
        // An empty MAC key also counts as all zero, so exactly 32 key bytes, or a wipe, make this
        // false.
        return !isAllZero(aesKey) && !isAllZero(macKey);
    }

    public void wipe() {
        // Both arrays are copies made in the constructor, so the caller's key array is left
        // untouched.
        Arrays.fill(aesKey, (byte) 0);
        Arrays.fill(macKey, (byte) 0);
    }
}
