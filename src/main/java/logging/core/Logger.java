/*
 * Writes debug, warning and error messages to the Android log, all under the single tag App.
 */
package logging.core;

import android.util.Log;

/**
 * Static log facade over android.util.Log. A message with arguments is formatted with
 * String.format.
 */
public final class Logger {

    private static final String TAG = "App";

    private Logger() {
    }

    public static void logDebug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void logWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logError(Throwable throwable) {
        // A throwable without a message is logged as the text null.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    /**
     * With no arguments the message is logged as is, so a literal % is never parsed. With
     * arguments, for example ("id %s", 5), it becomes "id 5".
     */
    private static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
