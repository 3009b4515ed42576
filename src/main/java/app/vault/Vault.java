/*
 * Defines a password-unlocked key-value store for bytes, strings, ints, longs and StorableObject
 * values, kept in files under a directory and a vault name. A caller first checks exists, then
 * calls initialize with the password, and only after that reads and writes values. In VaultImpl
 * the iteration count must be set before initialize, since initialize throws
 * PbeIterationsCountNotProvidedException when it is zero.
 */
package app.vault;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import securestore.entity.StorableObject;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface Vault
{
    /**
     * @return true if files under @vaultDirectory with @vaultName do exist;
     * with checkValues, its values directory must also exist and not be empty
     */
    boolean exists(boolean checkValues);

    /**
     * True once initialize has given both ciphers their keys; in VaultImpl every get and put
     * throws VaultNotInitializedException while this is false.
     */
    boolean isUnlocked();

    /**
     * Re-keys an already unlocked vault with a new password, carrying its current values over;
     * VaultImpl throws VaultNotInitializedException when the vault is locked.
     */
    @WorkerThread
    void initialize(
        @NonNull final Context context,
        @NonNull final char[] password
    ) throws
        KeyStoreException,
        NoSuchAlgorithmException,
        InvalidKeyException,
        UnrecoverableEntryException,
        InvalidAlgorithmParameterException,
        NoSuchPaddingException,
        BadPaddingException,
        NoSuchProviderException,
        IllegalBlockSizeException,
        InvalidKeySpecException;

    /**
     * Derives the keys from the password and opens the store; with clearVault set, the existing
     * data, the stored master key and the device key are removed first.
     */
    @WorkerThread
    void initialize(
        @NonNull final Context context,
        @NonNull final char[] password,
        boolean clearVault
    ) throws
        InvalidAlgorithmParameterException,
        NoSuchAlgorithmException,
        KeyStoreException,
        NoSuchProviderException,
        NoSuchPaddingException,
        UnrecoverableEntryException,
        IllegalBlockSizeException,
        BadPaddingException,
        InvalidKeyException,
        InvalidKeySpecException;

    /**
     * VaultImpl passes null as the store's default, while getInt and getLong pass on the caller's
     * default.
     */
    @Nullable
    byte[] getBytes(@NonNull final String key);

    int getInt(@NonNull final String key, final int defaultValue);

    long getLong(@NonNull final String key, final long defaultValue);

    @Nullable
    <T extends StorableObject> T getObject(@NonNull final String key);

    void putBytes(@NonNull final String key, @Nullable final byte[] value);

    void putString(@NonNull final String key, @Nullable final String value);

    void putInt(@NonNull final String key, final int value);

    void putLong(@NonNull final String key, final long value);

    <T extends StorableObject> void putObject(@NonNull final String key, @Nullable final T value);

    @Deprecated
    void setCurrentVersion(int currentVersion);

    @Deprecated
    int getCurrentVersion();

    /**
     * VaultImpl stores the count under one fixed key in its preferences file, and hasPbeIterations
     * treats any nonzero value as set.
     */
    @Deprecated
    void setPbeIterations(int pbeIterations);

    @Deprecated
    boolean hasPbeIterations();

    /**
     * VaultImpl wipes both cipher keys.
     */
    void close();

    void clear() throws KeyStoreException;
}
