package com.bravinia.io.sdk.support;

import android.os.Handler;
import android.os.Looper;

/**
 * A helper class to run things on main thread
 */
public abstract class MainThreadRunner {

    public static void post(Runnable runnable) {
        // Queues the runnable even when called from the main thread, so it never runs inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

}
