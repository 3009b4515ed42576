/*
 * Transforms strings by XORing their bytes with a key and writing the result in Base32Codec's text
 * form; decrypt reverses both steps. The constructor rejects keys shorter than 16 bytes and keys
 * whose two halves hold the same bytes.
 */
package crypto.cipher;

import crypto.api.cipher.StringCipher;
import crypto.api.error.CipherConfigurationException;

import java.util.Arrays;

public class XorStringCipher implements StringCipher, Wipeable {
    private final byte[] xorKey;
    private final Base32Codec codec;

    public XorStringCipher(byte[] xorKey) {
        // The caller's array is stored without a copy, so wipe zeroes it as well.
        this.xorKey = xorKey;
        codec = new Base32Codec();
        checkKeyLength();
        checkNotMirrored();
    }

    private void checkKeyLength() {
        if (xorKey.length < 16) {
            throw new CipherConfigurationException("XOR must be at least 16 bytes");
        }
    }

    private void checkNotMirrored() {
        if (!hasEvenLength()) {
            return;
        }

        // If the halves are permutations of each other, their bytes cancel under XOR and xorByte
        // would return its input unchanged; sorting both halves makes their order irrelevant.
        var leftHalf = Arrays.copyOfRange(xorKey, 0, xorKey.length / 2);
        var rightHalf = Arrays.copyOfRange(xorKey, xorKey.length / 2, xorKey.length);

        Arrays.sort(leftHalf);
        Arrays.sort(rightHalf);

        if (Arrays.equals(leftHalf, rightHalf)) {
            throw new CipherConfigurationException("XOR must not be mirrored");
        }
    }

    private boolean hasEvenLength() {
        return xorKey.length % 2 == 0;
    }

    private byte xorByte(byte b) {
        // Every key byte is applied to each data byte, so the result is b XORed with the XOR of
        // all key bytes, and the same call both encrypts and decrypts.
        for (var key : xorKey) {
            b = (byte) (b ^ key);
        }
        return b;
    }

    private byte[] xorBytes(byte[] b) {
        byte[] result = new byte[b.length];
        for (int i = 0; i < b.length; i++) {
            result[i] = xorByte(b[i]);
        }
        return result;
    }

    @Override
    public String encrypt(String normal) {
        // getBytes here and new String in decrypt use the platform charset, so both sides must use
        // the same one.
        byte[] xored = xorBytes(normal.getBytes());
        return codec.encodeToString(xored);
    }

    @Override
    public String decrypt(String xored) {
        byte[] decoded = codec.decodeToBytes(xored);
        byte[] normal = xorBytes(decoded);
        return new String(normal);
    }

    public boolean hasKeys() {
        return xorKey != null && hasNonZeroByte();
    }

    public void wipe() {
        Arrays.fill(xorKey, (byte) 0);
    }

    private boolean hasNonZeroByte() {
        for (var key : xorKey) {
            if (key != 0) {
                return true;
            }
        }
        return false;
    }
}
