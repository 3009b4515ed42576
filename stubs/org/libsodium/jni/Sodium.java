// Stand-in for org.libsodium.jni.Sodium of libsodium-jni (com.github.joshjdevl.libsodiumjni:libsodium-jni):
// the crypto_sign (Ed25519) calls the app makes, done with BouncyCastle's Ed25519 with libsodium's key layout
// (only the first 32 seed bytes are read; sk = seed(32) || pk(32); 0 = success, -1 = failure).
package org.libsodium.jni;

import org.bouncycastle.math.ec.rfc8032.Ed25519;

public class Sodium {

    public static int crypto_sign_publickeybytes() {
        return Ed25519.PUBLIC_KEY_SIZE;
    }

    public static int crypto_sign_secretkeybytes() {
        return Ed25519.SECRET_KEY_SIZE + Ed25519.PUBLIC_KEY_SIZE;
    }

    public static int crypto_sign_seedbytes() {
        return Ed25519.SECRET_KEY_SIZE;
    }

    public static int crypto_sign_bytes() {
        return Ed25519.SIGNATURE_SIZE;
    }

    public static int crypto_sign_seed_keypair(byte[] pk, byte[] sk, byte[] seed) {
        Ed25519.generatePublicKey(seed, 0, pk, 0);
        System.arraycopy(seed, 0, sk, 0, Ed25519.SECRET_KEY_SIZE);
        System.arraycopy(pk, 0, sk, Ed25519.SECRET_KEY_SIZE, Ed25519.PUBLIC_KEY_SIZE);
        return 0;
    }

    public static int crypto_sign_detached(byte[] sig, int[] siglen, byte[] m, int mlen, byte[] sk) {
        Ed25519.sign(sk, 0, sk, Ed25519.SECRET_KEY_SIZE, m, 0, mlen, sig, 0);
        if (siglen != null && siglen.length > 0) {
            siglen[0] = Ed25519.SIGNATURE_SIZE;
        }
        return 0;
    }

    public static int crypto_sign_verify_detached(byte[] sig, byte[] m, int mlen, byte[] pk) {
        return Ed25519.verify(sig, 0, pk, 0, m, 0, mlen) ? 0 : -1;
    }
}
