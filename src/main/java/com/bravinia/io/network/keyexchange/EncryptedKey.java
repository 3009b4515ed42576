/*
 * Stores the caller's byte array as is, with no copy, and returns that same array from its getter.
 */
package com.bravinia.io.network.keyexchange;

class EncryptedKey {
    private final byte[] encryptedKey;

    EncryptedKey(byte[] encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

    public byte[] getEncryptedKey() {
        return encryptedKey;
    }
}
