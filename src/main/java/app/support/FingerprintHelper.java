/*
 * Wraps fingerprint availability checks and an AES key in the Android KeyStore that needs user
 * authentication for every use. A single process-wide instance caches FingerprintManager and
 * KeyguardManager on API 23 and later. createKey generates the key under a given alias.
 * createCipher loads the entry named by KEY_NAME and initializes an AES/CBC/PKCS7 cipher to
 * encrypt or decrypt. That cipher must then be authorized by fingerprint authentication, for
 * example through FingerprintDialogCallback.startListening, before it can be used. Checked
 * keystore and crypto exceptions are rethrown as RuntimeException.
 */
package app.support;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class FingerprintHelper {
    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static FingerprintHelper instance;

    /**
     * Static and set only by the constructor on API 23+. On older devices both stay null, and the
     * availability checks return false.
     */
    private static FingerprintManager fingerprintManager;
    private static KeyguardManager keyguardManager;

    private FingerprintHelper(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        }
    }

    public static FingerprintHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FingerprintHelper(context);
        }
        return instance;
    }

    /**
     * The alias createCipher reads; a key made by createKey under another name is never found
     * there.
     */
    private static final String KEY_NAME = "default_key";

    @TargetApi(Build.VERSION_CODES.M)
    public KeyGenerator createKeyGenerator() {
        KeyGenerator keyGenerator;
        try {
            // The AndroidKeyStore provider generates the key inside the platform key store rather
            // than in app memory.
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
        }
        return keyGenerator;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public Cipher createCipher(int cipherMode, @Nullable byte[] iv) {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // Keystore entries here take a null password. A key invalidated by a new enrollment
            // makes init throw KeyPermanentlyInvalidatedException, an InvalidKeyException, which
            // is wrapped below.
            SecretKey key = (SecretKey) getKeyStore().getKey(KEY_NAME, null);
            switch (cipherMode) {
                case Cipher.ENCRYPT_MODE:
                    // No IV is given, so the cipher picks a random one. Read it with getIV() and
                    // keep it for decryption.
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                    break;
                case Cipher.DECRYPT_MODE:
                    // iv must be the IV of the encrypting cipher and must not be null, since
                    // IvParameterSpec rejects null.
                    IvParameterSpec spec = new IvParameterSpec(iv);
                    cipher.init(Cipher.DECRYPT_MODE, key, spec);
                    break;
                default:
                    throw new IllegalArgumentException("cipherMode should be either Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE");
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | UnrecoverableKeyException |
                KeyStoreException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            throw new RuntimeException("Failed to get an instance of Cipher", e);
        }
        return cipher;
    }

    public FingerprintManager getFingerprintManager() {
        return fingerprintManager;
    }

    public KeyStore getKeyStore() {
        KeyStore keyStore;
        try {
            // Each call returns a new instance; load(null) must run before any entry can be read.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new RuntimeException("Failed to get an instance of KeyStore", e);
        }
        return keyStore;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void createKey(String keyName, boolean invalidatedByEnrollment, int mode) {
        // Generates the AES key in the Android KeyStore; nothing is generated in decrypt mode.
        try {
            getKeyStore();
            // Generating under an existing alias replaces the stored key, so decrypt mode keeps
            // the key that encrypted the data.
            if (Cipher.DECRYPT_MODE == mode) {
                return;
            }
            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setKeySize(256)
                    // Require the user to authenticate to authorize every use of the key
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

            // setInvalidatedByBiometricEnrollment exists only from API 24; on API 23 the
            // invalidatedByEnrollment argument has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(invalidatedByEnrollment);
            }

            KeyGenerator keyGenerator = createKeyGenerator();
            // The key's CBC mode and PKCS7 padding must match the transformation in createCipher;
            // changing only one side makes cipher init fail.
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * True when the hardware exists and USE_FINGERPRINT is granted, even if no finger is enrolled.
     */
    public boolean isFingerprintAvailable(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                    && (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT)
                    == PackageManager.PERMISSION_GRANTED);
        }
        return false;
    }

    /**
     * Also requires enrolled fingerprints and a secure lock screen, both of which a key from
     * createKey needs before it can be generated.
     */
    public boolean isFingerprintEnrolled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                    && (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT)
                    == PackageManager.PERMISSION_GRANTED)
                    && fingerprintManager.hasEnrolledFingerprints()
                    && keyguardManager.isKeyguardSecure();
        }
        return false;
    }
}
