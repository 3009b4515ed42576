// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics 2.x, no longer served): the kit object the app
// hands to KitInitializer, and logException writing the throwable to the local log instead of a crash server.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }
}
