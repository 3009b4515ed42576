package app.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Records named app events. There is no analytics service here; events go to the log.
 */
public final class Analytics {

    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void logEvent(Context context, String event) {
        Log.i(TAG, event);
    }
}
