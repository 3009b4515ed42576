/*
 * Decides when the app has gone to the background by counting activity lifecycle callbacks, and
 * calls the LockAction listener at that moment. Each callback is logged, and the start, stop,
 * resume and pause callbacks also bump a counter. Only onActivityStopped acts on the counts: once
 * stopped catches up with started, outside a configuration change, it marks the tracker as in the
 * background and calls listener.onLock().
 */
package com.bravinia.io.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Running totals since construction that are never reset here, so only the equality of started
     * and stopped matters, not their size.
     */
    long startedCount;
    long stoppedCount;
    long resumedCount;
    long pausedCount;
    private final String TAG = ActivityLifecycleTracker.class.getName();
    private boolean inBackground;
    private LockAction listener;

    /**
     * onLock is called on this listener without a null check, so it must be non-null.
     */
    ActivityLifecycleTracker(LockAction listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.d(TAG, "onActivityCreated() called with: activity = [" + activity + "], savedInstanceState = [" + bundle + "]");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(TAG, "onActivityDestroyed() called with: activity = [" + activity + "]");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d(TAG, "onActivityPaused() called with: activity = [" + activity + "]");
        pausedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d(TAG, "onActivityResumed() called with: activity = [" + activity + "]");
        resumedCount++;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.d(TAG, "onActivitySaveInstanceState() called with: activity = [" + activity + "], outState = [" + bundle + "]");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d(TAG, "onActivityStarted() called with: activity = [" + activity + "]");
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(TAG, "onActivityStopped() called with: activity = [" + activity + "]");
        // Incremented before the comparison, so the last visible activity's stop makes the counts
        // equal. With two activities started, the first stop gives 1 vs 2 and the second gives 2
        // vs 2.
        stoppedCount++;
        // every started activity is stopped again: the app went to the background
        if (stoppedCount == startedCount && !activity.isChangingConfigurations()) {
            // A stop during a configuration change is skipped because the recreated activity calls
            // onActivityStarted again, which keeps the counts balanced.
            inBackground = true;
            listener.onLock();
        }
    }
}
