/*
 * Gives the app one static call for named events, gated on the data-collection switch of the
 * shared BadgeCounter; each event that passes becomes one info log line under the tag Analytics.
 */
package app.analytics;

import android.content.Context;
import android.util.Log;

import com.bravinia.io.app.AppManager;

/**
 * Records named app events. There is no analytics service here; events go to the log.
 */
public final class Analytics {

    private static final String TAG = "Analytics";

    private Analytics() {
    }

    /**
     * Records nothing while "Share usage data" is off in Settings.
     */
    public static void logEvent(Context context, String event) {
        if (!AppManager.getBadgeCounter().isDataCollectionEnabled()) {
            return;
        }
        Log.i(TAG, event);
    }
}
