/*
 * Derives libsodium signing key pairs deterministically from seeds, or from a secret combined with
 * two identifiers. It also makes and checks detached signatures and produces random nonces and
 * keys. keyPairFromSecret hashes the identifiers, joins the Base64 of the secret and of the hash,
 * and uses that text as the seed. responseSignature and verifyResponse both go through it, so the
 * same secret and identifiers always give the same pair. The static block loads the native library
 * before any Sodium call.
 */
package app.crypto;

import android.util.Base64;
import android.util.Log;

import com.bravinia.io.encryption.exception.SignatureVerificationException;

import org.libsodium.jni.NaCl;
import org.libsodium.jni.Sodium;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

public abstract class SodiumSignatures {

    private static final String  LOG_TAG = "b.a.a.f.c";

    static {
        NaCl.sodium();
    }

    public static KeyPair keyPairFromString(String s) {
        // getBytes uses the platform default charset.
        return keyPairFromSeed(s.getBytes());
    }

    public static KeyPair keyPairFromSeed(byte[] seed) {
        int publicKeyBytes = Sodium.crypto_sign_publickeybytes();
        int secretKeyBytes = Sodium.crypto_sign_secretkeybytes();
        int seedBytes = Sodium.crypto_sign_seedbytes();
        byte[] publicKeyBuffer = new byte[publicKeyBytes];
        byte[] secretKeyBuffer = new byte[secretKeyBytes];
        if (seed.length < seedBytes) {
            // With a 32-byte seed size, a 20-byte seed becomes 12 zero bytes followed by the 20
            // bytes. Seeds that are longer are passed on unchanged.
            seed = padLeft(seedBytes - seed.length, seed);
        }
        Sodium.crypto_sign_seed_keypair(publicKeyBuffer, secretKeyBuffer, seed);

        return new KeyPair(publicKeyBuffer, secretKeyBuffer);
    }

    public static KeyPair keyPairFromSecret(byte[] secret, String key, String clientID) {
        String concatenatedKeyUserName = key + clientID;
        byte[] keyIdHash = null;

        try {
            // The hashed text is key followed by clientID, with no separator and in the default
            // charset. A missing algorithm becomes a RuntimeException that keeps only the message.
            keyIdHash = Digests.sha256(concatenatedKeyUserName.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage());
        }
        // The seed text is the Base64 of the secret followed by the 44-character Base64 of the
        // hash, because concatBase64 encodes its second argument first.
        String concatenation = concatBase64(keyIdHash, secret);
        return keyPairFromSeed(concatenation.getBytes());
    }

    public static String clientSignature(byte[] secretKey, String status, String companySignature, String serverSignature) {
        String signature;
        // If any argument is null, this logs an error and returns the text "no signature" instead
        // of throwing.
        if (secretKey != null && status != null && companySignature != null && serverSignature != null) {
            // The three strings are joined without separators, so "Accepted", "x" and "y" sign
            // "Acceptedxy".
            byte[] concatenatedString = (status + companySignature + serverSignature).getBytes();
            int signatureLength = Sodium.crypto_sign_bytes();
            int[] xLen = new int[1];
            byte[] signatureBuffer = new byte[signatureLength];
            Sodium.crypto_sign_detached(signatureBuffer, xLen, concatenatedString,
                    concatenatedString.length, secretKey);

            // The signature is crypto_sign_bytes long and is encoded as single-line Base64; the
            // length written to xLen is not read.
            signature = Base64.encodeToString(signatureBuffer, Base64.NO_WRAP);
        } else {
            Log.e(LOG_TAG, "Failed to generate client signature");
            signature = "no signature";
        }
        return signature;
    }

    /**
     * The signed status word is "Accepted" when accepted is true and "Rejected" otherwise.
     */
    public static String responseSignature(byte[] secret, String companyId, String userId, String companySignature, String serverSignature, boolean accepted) {
        String status = accepted ? "Accepted" : "Rejected";
        KeyPair pair = keyPairFromSecret(secret, companyId, userId);
        return clientSignature(pair.getSecretKey(), status, companySignature, serverSignature);
    }
    /**
     * The message checked is the derived public key itself, and clientPublicKey is the signer's
     * key. A bad signature returns false, while empty inputs throw.
     */
    public static boolean verifyResponse(String companyId, String userId, String signature, byte[] clientSecretKey, byte[] clientPublicKey) {
         KeyPair keyPair = keyPairFromSecret(clientSecretKey, companyId, userId);
         byte[] signatureBytes = Base64.decode(signature, Base64.NO_WRAP);
         return verifySignature(signatureBytes, keyPair.getPublicKey(), clientPublicKey);

    }
    public static boolean verifySignature(byte[] signatureBytes, byte[] message, byte[] serverPublicKey) {
        // Checks run in the order signature, message, key, so the first empty input decides the
        // mismatch type.
        if (signatureBytes == null || signatureBytes.length == 0) {
            throw new SignatureVerificationException(SignatureVerificationException.SignatureMismatchType.EMPTY_SIGNATURE);
        }
        if (message == null || message.length == 0) {
            throw new SignatureVerificationException(SignatureVerificationException.SignatureMismatchType.EMPTY_MESSAGE);
        }
        if (serverPublicKey == null || serverPublicKey.length == 0) {
            throw new SignatureVerificationException(SignatureVerificationException.SignatureMismatchType.EMPTY_PUBLIC_KEY);
        }
        int result = Sodium.crypto_sign_verify_detached(signatureBytes, message,
                message.length, serverPublicKey);
        // libsodium returns 0 only for a valid signature; any other value gives false.
        return result == 0;
    }

    public static byte[] randomNonce() {
        SecureRandom secureRandom = new SecureRandom();
        // Each call uses a new SecureRandom to fill 12 bytes.
        byte[] nonce = new byte[12];
        secureRandom.nextBytes(nonce);

        return nonce;
    }

    //sodium jni expects a fixed length seed, so shorter seeds are zero-padded on the left
    private static byte[] padLeft(int length, byte[] seedToPad) {
        int i = 0;
        byte[] padded = new byte[length + seedToPad.length];
        Arrays.fill(padded, (byte) i);
        System.arraycopy(seedToPad, 0, padded, length, seedToPad.length);
        return padded;
    }

    public static byte[] signDetached(byte[] message, byte[] secretKey) {
        int outBytes =  Sodium.crypto_sign_bytes();
        byte[] out = new byte[outBytes];
        // The written-length output is discarded; out is always crypto_sign_bytes long.
        Sodium.crypto_sign_detached(out, new int[1], message, message.length, secretKey);
        return out;
    }

    public static byte[] randomKey() {
        SecureRandom secureRandom = new SecureRandom();
        // Makes 32 random bytes, which randomKeyBase64 encodes as 44 characters without line
        // breaks.
        byte[] key = new byte[32];
        secureRandom.nextBytes(key);

        return key;
    }

    public static String randomKeyBase64() {
        return Base64.encodeToString(randomKey(), Base64.NO_WRAP);
    }

    private static String concatBase64(byte[] data1, byte[] data2) {
        // The result starts with the Base64 of data2. Swapping the order would change every key
        // pair that keyPairFromSecret derives.
        String str1 = Base64.encodeToString(data2, Base64.NO_WRAP);
        String str2 = Base64.encodeToString(data1, Base64.NO_WRAP);
        return str1 + str2;
    }
}
