package util.log;

import android.util.Log;

/**
 * Static log facade over android.util.Log. A message with arguments is formatted with
 * String.format.
 */
public final class Logger {

    private static final String TAG = "App";

    private Logger() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
