/*
 * Application class for the tests: before the app's own onCreate runs it ensures the backend
 * settings and the AndroidKeyStore provider exist, and resets static singletons of WorkManager and
 * TrueTime by reflection so each test's new application initializes them afresh. A reflective
 * failure becomes an IllegalStateException.
 */
package com.bravinia.io;

import androidx.work.impl.WorkManagerImpl;

import app.vault.TestAndroidKeyStore;

import com.instacart.library.truetime.TrueTime;

import com.bravinia.io.app.CovrApp;

import java.lang.reflect.Field;

/**
 * The app as the tests and the start run it, against the stand-in backend: CovrApp on a device that has
 * what Robolectric lacks (the AndroidKeyStore provider), with the process-wide state of WorkManager and
 * the network time cleared, since Robolectric creates the application anew for each test in one process.
 */
public class DeviceApp extends CovrApp {

    @Override
    public void onCreate() {
        // the settings point at the stand-in backend before the app reaches any address
        Backend.get();
        TestAndroidKeyStore.install();
        try {
            // Both static WorkManagerImpl instances are cleared; WorkManager refuses a second
            // initialization, so the previous test's instance would make the app's startup fail.
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            // a new process has not asked the network time yet
            Field initialized = TrueTime.class.getDeclaredField("initialized");
            initialized.setAccessible(true);
            // Private static field, so reflection is the only way to reset it.
            initialized.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Called last, so the app's own startup sees the reset singletons and the installed
        // provider.
        super.onCreate();
    }
}
