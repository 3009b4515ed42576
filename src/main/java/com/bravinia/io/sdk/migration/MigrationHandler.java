/*
 * Runs versioned data migrations. Steps are registered by version into a TreeMap, and migrate
 * walks them from the stored version upward and then stores the latest version.
 */
package com.bravinia.io.sdk.migration;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bravinia.io.network.keyexchange.Logger;
import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.store.SecureStore;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MigrationHandler {

    private final Logger logger = new Logger("MigrationHandler");

    /**
     * The TreeMap keeps its keys sorted, so steps run from lowest to highest version whatever
     * order they were registered in.
     */
    private final Map<Integer, MigrationStep> steps = new TreeMap<>();
    @NonNull
    private final File dataDir;
    @NonNull
    private final SecureStore biometricStore;
    @NonNull
    private final LockState settings;

    public MigrationHandler(@NonNull File dataDir, @NonNull SecureStore biometricStore, @NonNull LockState settings) {
        this.dataDir = dataDir;
        this.biometricStore = biometricStore;
        this.settings = settings;
    }

    @WorkerThread
    public void migrate() {
        int latestVersion = 1;
        // A stored version of 1 means nothing runs.
        int currentVersion = settings.getCurrentVersion();
        logger.report("latestVersion = " + latestVersion + ", currentVersion = " + currentVersion);
        if (currentVersion == latestVersion) {
            return;
        }
        for (Map.Entry<Integer, MigrationStep> entry : steps.entrySet()) {
            // Steps at or above the stored version run; with a stored 0 and steps 0 and 1, both
            // run in that order.
            if (entry.getKey() >= currentVersion) {
                MigrationStep value = entry.getValue();
                value.migrate(dataDir, biometricStore, settings);

                logger.report("entry " + value + " migrated");
            }
        }

        // Reached only if every step returned normally; an exception in a step leaves the
        // stored version unchanged.
        settings.setCurrentVersion(latestVersion);
    }

    public void registerSteps(List<MigrationStep> steps) {
        for (MigrationStep step : steps) {
            // step.version is read here once, so changing it later does not move the step, and a
            // second step with the same version replaces the first.
            this.steps.put(step.version, step);
        }
    }
}
