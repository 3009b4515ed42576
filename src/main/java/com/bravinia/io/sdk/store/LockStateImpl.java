/*
 * Backs the lock state with a single vault. Version, PBE iteration and unlock calls go straight to
 * the vault, while failed attempts are kept as a counter and a next-unlock timestamp under two
 * fixed keys. registerFailedAttempt bumps the counter and sets the timestamp, getRemainingAttempts
 * derives the remaining count from the counter, and reset zeroes both.
 */
package com.bravinia.io.sdk.store;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.common.Backoff;
import app.vault.Vault;
import app.vault.VaultFactory;

import com.bravinia.io.sdk.storage.model.LockType;

import java.io.File;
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

public class LockStateImpl implements LockState {

    /**
     * Vault keys for the failure counter and the next-unlock timestamp; renaming them orphans
     * values already stored.
     */
    private static final String FAIL_ATTEMPTS_COUNT = "FAIL_ATTEMPT_KEY";
    private static final String UNLOCKED_TIME = "UNLOCKED_TIME_KEY";
    @NonNull
    private final Vault storage;

    public LockStateImpl(@NonNull Context context, File dir, @NonNull String name) {
        // Created without a model class map, unlike SecureStoreImpl; only ints and longs are
        // stored here.
        this.storage = new VaultFactory().createVault(context, dir, name);
    }

    @Override
    public void setCurrentVersion(int version) {
        storage.setCurrentVersion(version);
    }

    @Override
    @WorkerThread
    public void unlock(@NonNull Context context, @NonNull char[] code, boolean isCreationOfNew) throws BadPaddingException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException, IllegalBlockSizeException, InvalidKeySpecException {
        storage.initialize(context, code, isCreationOfNew);
    }

    @Override
    public boolean exists() {
        // Passes false to the vault's existence check, whereas SecureStoreImpl passes true.
        return storage.exists(false);
    }

    @Override
    public void close() {
        storage.close();
    }

    @Override
    public void setPbeIterations(int iterations) {
        storage.setPbeIterations(iterations);
    }

    /**
     * Example: 4 failures leave 6 remaining, giving NOT_LOCKED; 5 failures leave 5, giving
     * LOCKED_NO_TIME_OUT; 6 or more leave 4 or less, giving LOCKED_WITH_TIME_OUT.
     */
    @Override
    public LockType getLockType(int remainingAttempts) {
        // Above 5 is unlocked, exactly 5 locks without timeout, below locks with timeout
        if (remainingAttempts > 5) return LockType.NOT_LOCKED;
        else if (remainingAttempts == 5) return LockType.LOCKED_NO_TIME_OUT;
        else return LockType.LOCKED_WITH_TIME_OUT;
    }

    @Override
    public boolean isUnlocked() {
        return storage.isUnlocked();
    }

    @Override
    public void clear() throws KeyStoreException {
        storage.clear();
    }

    @Override
    public boolean hasPbeIterations() {
        return storage.hasPbeIterations();
    }

    @Override
    public int getCurrentVersion() {
        return storage.getCurrentVersion();
    }

    @Override
    public int getRemainingAttempts() {
        // The counter defaults to 0, so a fresh or reset store reports 10; the counter is never
        // capped, so 12 failures yield -2.
        return 10 - storage.getInt(FAIL_ATTEMPTS_COUNT, 0);
    }

    @Override
    public void registerFailedAttempt() {
        int failedAttempts = storage.getInt(FAIL_ATTEMPTS_COUNT, 0);
        storage.putInt(FAIL_ATTEMPTS_COUNT, failedAttempts + 1);
        // The next unlock is delayed by a backoff that depends on the failure count
        long time = System.currentTimeMillis();
        // Example: with 2 earlier failures the counter becomes 3 and the stored time is the
        // current millisecond time plus computeBackoff(3).
        long unlockedTime = Backoff.computeBackoff(failedAttempts + 1) + time;
        storage.putLong(UNLOCKED_TIME, unlockedTime);
    }

    @Override
    public long getUnlockedTime() {
        // Returns 0 when no failure has been registered since creation or since the last reset.
        return storage.getLong(UNLOCKED_TIME, 0L);
    }

    @Override
    public void reset() {
        storage.putInt(FAIL_ATTEMPTS_COUNT, 0);
        storage.putLong(UNLOCKED_TIME, 0L);
    }
}
