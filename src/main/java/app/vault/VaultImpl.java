/*
 * Implements Vault on top of a file-backed SecureStore whose keys come from two sources. One is a
 * random master key kept Base64-encoded in shared preferences and encrypted by keyManager. The
 * other is a PBKDF2 key derived from the password, salted with the vault name. initialize hashes
 * the two together into the data cipher key, hashes that again with the vault name into the string
 * cipher key, and then builds the store. Until then every get and put throws
 * VaultNotInitializedException. clear removes the entries, the master key, the device key and the
 * vault directory.
 */
package app.vault;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.common.util.ArrayUtils;
import app.common.util.FileUtils;
import app.crypto.Digests;
import app.crypto.Pbkdf2;
import app.crypto.RsaKeyStore;
import app.crypto.SodiumSignatures;
import crypto.cipher.AesCbcCipher;
import crypto.cipher.XorStringCipher;

import securestore.SecureStore;
import securestore.SecureStoreBuilder;
import securestore.cipher.DataCipher;
import securestore.cipher.StringCipher;
import securestore.entity.StorableObject;

import com.bravinia.io.common.exception.PbeIterationsCountNotProvidedException;
import com.bravinia.io.common.exception.VaultNotInitializedException;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

class VaultImpl implements Vault
{
    /**
     * Vault stores its random master key in shared preferences, wrapped with a device key from the key store.
     * */

    private static final String PBKDF2_ALGORITHM = Pbkdf2.pbkdf2Algorithm();

    /**
     * One file, vault.prefs, serves every vault. The master key entry is keyed by vaultName, while
     * the version and iteration count use fixed keys shared by all vaults.
     */
    private final SharedPreferences prefs;
    private final File vaultDirectory;
    private final Map<String, Class<? extends StorableObject>> typeMap;
    private final RsaKeyStore keyManager;

    /**
     * Null until initialize; isUnlocked requires both ciphers to be non-null and to report keys.
     */
    @Nullable private XorStringCipher stringCipher;
    @Nullable private AesCbcCipher dataCipher;
    /**
     * Set by initialize after both ciphers exist; get and put methods reach it only after
     * ensureUnlocked passes.
     */
    @Nullable private SecureStore secureStore;

    private final String vaultName;

    VaultImpl(
        @NonNull final Context context,
        @NonNull final File vaultDirectory,
        @NonNull final String vaultName,
        @NonNull final Map<String, Class<? extends StorableObject>> customTypes
    )
    {
        this.vaultDirectory = vaultDirectory;
        this.vaultName = vaultName;
        this.prefs = context.getSharedPreferences("vault.prefs", Context.MODE_PRIVATE);
        this.typeMap = customTypes;
        this.keyManager = new RsaKeyStore(vaultName);
    }

    private void ensureUnlocked()
    {
        if (!isUnlocked())
        {
            throw new VaultNotInitializedException();
        }
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void clear() throws KeyStoreException
    {
        // Entries are cleared only when a store is open and holds any; the remaining steps run
        // even on a vault that was never unlocked.
        if (secureStore != null && secureStore.getEntries() != null && secureStore.getEntries().size() != 0)
        {
            secureStore.clear();
        }

        // With the encrypted master key gone, the next initialize generates a new random one, so
        // keys derived before this point cannot be rebuilt.
        prefs.edit().remove(vaultName).commit();
        // If deleteKey throws KeyStoreException, the vault directory below is left in place.
        keyManager.deleteKey();

        final File vaultFile = getVaultFile();
        FileUtils.deleteAll(vaultFile);
    }

    private SecureStore createStore(
        final StringCipher stringCipher,
        final DataCipher dataCipher
    )
    {
        // The store lives in vaultDirectory under vaultName, matching the path that getVaultFile
        // and exists check.
        SecureStoreBuilder secureStoreBuilder = new SecureStoreBuilder(this.vaultDirectory);

        secureStoreBuilder.setName(vaultName);
        secureStoreBuilder.setStringCipher(stringCipher);
        secureStoreBuilder.setDataCipher(dataCipher);
        secureStoreBuilder.setUseFile(true);

        // Custom types must be registered before build so the store can handle those
        // StorableObject classes.
        for (final Map.Entry<String, Class<? extends StorableObject>> entry : typeMap.entrySet())
        {
            secureStoreBuilder.registerType(entry.getKey(), entry.getValue());
        }

        return secureStoreBuilder.build();
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void setCurrentVersion(int currentVersion)
    {
        // commit writes synchronously, as the lint suppression allows; getCurrentVersion reads
        // back 1 when no version was stored.
        prefs.edit().putInt("CURRENT_VERSION_KEY", currentVersion).commit();
    }

    @Override
    public int getCurrentVersion()
    {
        return prefs.getInt("CURRENT_VERSION_KEY", 1);
    }

    @Override
    @WorkerThread
    public void initialize(
        @NonNull final Context context,
        @NonNull final char[] password
    ) throws KeyStoreException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, NoSuchProviderException, IllegalBlockSizeException, InvalidKeySpecException
    {
        // Values must be read before clear deletes them. They live only in memory until
        // restoreValues, so if initialize throws they are lost. The vault must already be unlocked.
        ensureUnlocked();
        final Map<String, ?> values = secureStore.getAll();
        clear();
        initialize(context, password, true);
        // Writes the saved values into the new store, which uses keys derived from the new
        // password and a new master key.
        restoreValues(values);
    }

    @Override
    @WorkerThread
    public void initialize(
        @NonNull final Context context,
        @NonNull final char[] password,
        final boolean cleanVault
    )
        throws InvalidAlgorithmParameterException,
        NoSuchAlgorithmException,
        KeyStoreException,
        NoSuchProviderException,
        NoSuchPaddingException,
        UnrecoverableEntryException,
        IllegalBlockSizeException,
        BadPaddingException,
        InvalidKeyException,
        InvalidKeySpecException
    {
        // Clearing here also removes the master key, so getOrCreateMasterKey below generates a
        // fresh one.
        if (cleanVault)
            clear();

        final byte[] keyToUnlockKey;
        final byte[] firstLevelKey;

        // The device key must exist before getOrCreateMasterKey encrypts or decrypts the master key
        // with it.
        keyManager.createKeyIfMissing(context);
        // Checked after the device key exists, so this exception leaves that key in place without
        // writing a master key.
        if (!hasPbeIterations())
            throw new PbeIterationsCountNotProvidedException();

        // keyToUnlockKey is SHA-512 over the PBKDF2 output followed by the master key, and it keys
        // the data cipher directly.
        keyToUnlockKey = wrapKey(password, getPbeIterations());
        // Hashing again with the vault name appended gives the string cipher a key different from
        // the data cipher's.
        firstLevelKey = Digests.sha512(ArrayUtils.concat(keyToUnlockKey, vaultName.getBytes()));
        stringCipher = new XorStringCipher(firstLevelKey);
        dataCipher = new AesCbcCipher(keyToUnlockKey);
        // Built last: if anything above throws, secureStore keeps its previous value.
        secureStore = createStore(stringCipher, dataCipher);
    }

    /**
     * The result depends on both the password and the stored master key, so the same password with
     * a different master key yields a different key. The salt is vaultName.getBytes(), which uses
     * the platform default charset.
     */
    private byte[] wrapKey(
        @NonNull final char[] password,
        final int iterations
    ) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, KeyStoreException, BadPaddingException, IllegalBlockSizeException, UnrecoverableEntryException, InvalidKeySpecException
    {
        final byte[] masterKey = getOrCreateMasterKey();
        final byte[] rawLocalKey = Pbkdf2.derivePbkdf2Key(PBKDF2_ALGORITHM, iterations, password, vaultName.getBytes());

        return Digests.sha512(ArrayUtils.concat(rawLocalKey, masterKey));
    }

    /**
     * On first use it generates a random key, encrypts it with keyManager, stores it
     * Base64-encoded under vaultName and returns the plain key. Later calls decrypt the stored
     * copy. An empty stored string counts as missing, just as null does.
     */
    @SuppressLint("ApplySharedPref")
    private byte[] getOrCreateMasterKey() throws NoSuchPaddingException, BadPaddingException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableEntryException, IllegalBlockSizeException, InvalidKeyException
    {
        String base64EncodedEncryptedKey = prefs.getString(vaultName, null);
        byte[] encryptedKey, decryptedKey;

        if (!TextUtils.isEmpty(base64EncodedEncryptedKey))
        {
            encryptedKey = decodeBase64(base64EncodedEncryptedKey);
            decryptedKey = keyManager.decrypt(encryptedKey);
        }
        else
        {
            decryptedKey = SodiumSignatures.randomKey();
            encryptedKey = keyManager.encrypt(decryptedKey);

            base64EncodedEncryptedKey = toBase64(encryptedKey);

            // commit writes synchronously, so the encrypted key is persisted before the method
            // returns and is used.
            prefs
                .edit()
                .putString(vaultName, base64EncodedEncryptedKey)
                .commit();
        }

        return decryptedKey;
    }

    private String toBase64(final byte[] binaryData)
    {
        // Encoding and decoding use the same NO_PADDING and NO_WRAP flags, so a stored key decodes
        // back to the same bytes.
        return Base64.encodeToString(binaryData, Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private byte[] decodeBase64(final String base64String)
    {
        return Base64.decode(base64String, Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Re-stores each value by its runtime type through the matching put method; a value of any
     * other type is not written.
     */
    private void restoreValues(final Map<String, ?> values)
    {
        for (final Map.Entry<String, ?> entry : values.entrySet())
        {
            final Object v = entry.getValue();
            if (v instanceof Integer)
                secureStore.putInt(entry.getKey(), (Integer) v);
            else if (v instanceof Long)
                secureStore.putLong(entry.getKey(), (Long) v);
            else if (v instanceof byte[])
                secureStore.putBytes(entry.getKey(), (byte[]) v);
            else if (v instanceof String)
                secureStore.putString(entry.getKey(), (String) v);
            else if (v instanceof StorableObject)
                secureStore.putObject(entry.getKey(), (StorableObject) v);
        }
    }

    @Override
    public void putInt(@NonNull final String key, final int value)
    {
        // Each get and put method starts with ensureUnlocked, which throws
        // VaultNotInitializedException before secureStore is touched.
        ensureUnlocked();

        secureStore.putInt(key, value);
    }

    @Override
    public void putLong(@NonNull final String key, final long value)
    {
        ensureUnlocked();

        secureStore.putLong(key, value);
    }

    @Override
    public <T extends StorableObject> void putObject(
        @NonNull final String key,
        @Nullable final T value
    )
    {
        ensureUnlocked();

        secureStore.putObject(key, value);
    }

    @Override
    public void putString(
        @NonNull final String key,
        @Nullable final String value
    )
    {
        ensureUnlocked();

        secureStore.putString(key, value);
    }

    @Override
    public void putBytes(
        @NonNull final String key,
        @Nullable final byte[] value
    )
    {
        ensureUnlocked();

        secureStore.putBytes(key, value);
    }

    @Override
    public int getInt(
        @NonNull final String key,
        final int defaultValue
    )
    {
        ensureUnlocked();

        return secureStore.getInt(key, defaultValue);
    }

    @Override
    public long getLong(
        @NonNull final String key,
        final long defaultValue
    )
    {
        ensureUnlocked();

        return secureStore.getLong(key, defaultValue);
    }

    @Override
    @Nullable
    public <T extends StorableObject> T getObject(
        @NonNull final String key
    )
    {
        ensureUnlocked();

        // The cast to the caller's T is unchecked here, so a stored object of another class
        // surfaces only where the caller uses the result.
        return (T) secureStore.getObject(key, (StorableObject) null);
    }

    @Override
    @Nullable
    public byte[] getBytes(
        @NonNull final String key
    )
    {
        ensureUnlocked();

        return secureStore.getBytes(key, (byte[]) null);
    }

    @Override
    public boolean isUnlocked()
    {
        // Looks only at the two ciphers, not at secureStore.
        return stringCipher != null &&
            dataCipher != null &&
            stringCipher.hasKeys() &&
            dataCipher.hasKeys();
    }

    @Override
    public boolean exists(boolean checkValues)
    {
        final File vaultFile = getVaultFile();

        if (checkValues)
        {
            // With checkValues, the vault also needs a values subdirectory holding at least one
            // entry.
            final File valuesDirectory = new File(vaultFile, "values");
            return vaultFile.exists() &&
                valuesDirectory.exists() &&
                valuesDirectory.listFiles().length != 0;

        }
        return vaultFile.exists();
    }

    private File getVaultFile()
    {
        // The vault's files sit in the directory vaultDirectory/vaultName, the same path that
        // clear deletes.
        final String path = vaultDirectory.getAbsolutePath() +
            File.separator + vaultName;

        return new File(path);
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void setPbeIterations(int pbeIterations)
    {
        // Stored under one fixed key in vault.prefs, so every vault using this file shares the
        // same iteration count.
        prefs.edit().putInt("PBE_ITERATIONS_CALCULATED_KEY", pbeIterations).commit();
    }

    public int getPbeIterations()
    {
        // 0 means unset, and hasPbeIterations treats any other value, including a negative one, as
        // present.
        return prefs.getInt("PBE_ITERATIONS_CALCULATED_KEY", 0);
    }

    @Override
    public boolean hasPbeIterations()
    {
        return 0 != getPbeIterations();
    }

    @Override
    public void close()
    {
        // The null checks let close run on a vault that was never initialized; secureStore and the
        // cipher references stay in place.
        if (stringCipher != null)
        {
            stringCipher.wipe();
        }

        if (dataCipher != null)
        {
            dataCipher.wipe();
        }
    }
}
