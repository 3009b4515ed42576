/*
 * One migration unit: version decides when MigrationHandler runs it, and migrate receives the data
 * directory and both stores.
 */
package com.bravinia.io.sdk.migration;

import androidx.annotation.NonNull;

import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.store.SecureStore;

import java.io.File;

public abstract class MigrationStep {

    public int version;

    public abstract void migrate(@NonNull File dataDir, @NonNull SecureStore biometricStore, @NonNull LockState settings);
}
