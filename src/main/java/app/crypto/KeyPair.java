/*
 * Holds a public key and a secret key as raw bytes; the constructor stores the given arrays and
 * the getters return those same arrays.
 */
package app.crypto;

public class KeyPair {

    private byte[] publicKey;
    private byte[] secretKey;

    public KeyPair(byte[] publicKey, byte[] secretKey) {
        this.publicKey = publicKey;
        this.secretKey = secretKey;
    }

    public byte[] getSecretKey() {
        return this.secretKey;
    }

    public byte[] getPublicKey() {
        return this.publicKey;
    }
}
