/*
 * Keeps one 2048-bit RSA key pair per account in the Android keystore. The constructor loads the
 * keystore, and createKeyIfMissing generates the pair with a spec suited to the API level. encrypt
 * then uses the stored certificate's public key and decrypt the stored private key, both with
 * PKCS#1 padding. After deleteKey, createKeyIfMissing builds a new pair, and data encrypted under
 * the old one can no longer be decrypted.
 */
package app.crypto;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;

import androidx.annotation.RequiresApi;

import com.bravinia.io.encryption.exception.KeyStoreManagerInternalException;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

public class RsaKeyStore {

    private final String alias;
    private KeyStore keyStore;

    public RsaKeyStore(String accountName) {
        // An account name of "acct" gives the alias "acct.device.key"; every method works on this
        // one alias.
        alias = String.format("%s.device.key", accountName);

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The keystore must be loaded before it can be queried. Failures are wrapped, so a
            // constructed instance always holds a loaded keystore.
            keyStore.load(null);
        } catch (CertificateException | NoSuchAlgorithmException | IOException | KeyStoreException e) {
            throw new KeyStoreManagerInternalException(e);
        }
    }

    private void generateRsaKeyPair(AlgorithmParameterSpec keySpec) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

        kpg.initialize(keySpec);
        // The AndroidKeyStore provider saves the new pair under the spec's alias, so the returned
        // pair is not kept.
        kpg.generateKeyPair();
    }

    @SuppressWarnings("deprecation")
    private KeyPairGeneratorSpec legacyKeySpec(Context context) throws NoSuchAlgorithmException {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        // The self-signed certificate runs for ten years from now, with serial number 1 and
        // subject CN set to the alias.
        end.add(Calendar.YEAR, 10);

        return new KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setKeyType("RSA")
                .setKeySize(2048)
                .setSubject(new X500Principal(String.format("CN=%s", alias)))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private KeyGenParameterSpec keyGenSpec() {
        // Sets SHA-256, ECB and PKCS#1 padding to match the RSA/ECB/PKCS1Padding transformation
        // used by encrypt and decrypt.
        return new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setKeySize(2048)
                .build();
    }

    /**
     * Builds the same spec as keyGenSpec, but asks for a StrongBox-backed key with user presence
     * required. Generation throws StrongBoxUnavailableException on devices without StrongBox.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private KeyGenParameterSpec strongBoxKeySpec() {
        return new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setKeySize(2048)
                .setIsStrongBoxBacked(true)
                .setUserPresenceRequired(true)
                .build();
    }

    public void deleteKey() throws KeyStoreException {
        keyStore.deleteEntry(alias);
    }

    public void createKeyIfMissing(Context context) throws NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException {
        // An existing entry is never replaced, so repeated calls are harmless.
        if (!keyStore.containsAlias(alias)) {
            AlgorithmParameterSpec keySpec;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    keySpec = strongBoxKeySpec();
                    generateRsaKeyPair(keySpec);
                    return;
                } catch (StrongBoxUnavailableException e) {
                    // On API 28 and later without StrongBox, this falls back to the regular spec
                    // and generates below.
                    keySpec = keyGenSpec();
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                keySpec = legacyKeySpec(context);
            } else {
                keySpec = keyGenSpec();
            }

            generateRsaKeyPair(keySpec);
        }
    }

    public byte[] decrypt(byte[] data) throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException, BadPaddingException, IllegalBlockSizeException {
        // Requires a key made by createKeyIfMissing; the entry has no password, hence the null.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        return cipher.doFinal(data);
    }

    public byte[] encrypt(byte[] data) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, KeyStoreException, BadPaddingException, IllegalBlockSizeException {
        // If the alias is missing, getCertificate returns null and this line throws
        // NullPointerException.
        PublicKey pubKey = keyStore.getCertificate(alias).getPublicKey();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);

        // With a 2048-bit key and PKCS#1 padding, input may be at most 245 bytes, and the output
        // is 256 bytes.
        return cipher.doFinal(data);
    }
}
