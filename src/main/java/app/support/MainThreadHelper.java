/*
 * Runs work on the Android main thread and stores the name of the screen currently shown. Callers
 * that are already on the main thread get their Runnable run at once, while other calls post it to
 * a Handler bound to the main Looper.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHelper
{

    /**
     * Shared, unsynchronised state: screens set it, and NotificationHelper reads it to decide
     * whether to show its toast.
     */
    private static String currentScreen = new String();
    public static String getCurrentScreen() { return currentScreen; }
    public static void setCurrentScreen(String currentScreen) { MainThreadHelper.currentScreen = currentScreen; }

    public static void runOnMainThread(final Runnable runnable) {
        // On the main thread the Runnable runs synchronously before this call returns; otherwise
        // it runs later, in queue order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        }
        else {
            MainThreadHelper.postToMainThread(runnable);
        }
    }

    public static void runOnMainThreadDelayed(final Runnable runnable, long delayMillis) {
        // Unlike runOnMainThread, this always posts, even when called from the main thread.
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(runnable, delayMillis);
    }

    public static void postToMainThread(final Runnable runnable) {
        Handler h = new Handler(Looper.getMainLooper());
        h.post(runnable);
    }

}
