/*
 * Declares the contract for a lock store that is opened with a code and keeps a failed-attempt
 * count plus a timestamp set after each failure. It also reports a lock level from a
 * remaining-attempt count. Callers unlock it on a worker thread, close it when done, and call
 * reset to clear the failure state.
 */
package com.bravinia.io.sdk.store;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bravinia.io.sdk.storage.model.LockType;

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

public interface LockState {


    void setCurrentVersion(int version);

    @WorkerThread
    void unlock(@NonNull Context context, char[] code, boolean isCreationOfNew) throws BadPaddingException, NoSuchAlgorithmException, InvalidKeyException, UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException, IllegalBlockSizeException, InvalidKeySpecException;

    boolean exists();

    void close();

    void setPbeIterations(int iterations);

    /**
     * Classifies the count passed in rather than reading stored state; getRemainingAttempts
     * supplies such a count.
     */
    LockType getLockType(int remainingAttempts);

    boolean isUnlocked();

    void clear() throws KeyStoreException;

    boolean hasPbeIterations();

    int getCurrentVersion();

    int getRemainingAttempts();

    void registerFailedAttempt();

    long getUnlockedTime();

    void reset();
}
