/*
 * Counts activity lifecycle callbacks to detect when the app leaves the foreground, and finishes
 * some activities started while it is flagged as backgrounded. onActivityStopped sets the flag and
 * calls the BackgroundListener whenever the stopped count catches up with the started count. While
 * the flag is set, onActivityStarted finishes any activity that is neither an AuthorizedActivity
 * nor an UnauthorizedActivity. Only setInBackground clears the flag.
 */
package com.bravinia.io.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The fully qualified class name is used as the log tag.
     */
    private final String TAG = LifecycleTracker.class.getName();

    private BackgroundListener listener;

    /**
     * The counters are cumulative and never reset, so only their equality matters, not their size;
     * the paused and resumed counts are incremented but never read in this class.
     */
    long startedCount;
    long stoppedCount;
    long resumedCount;
    long pausedCount;

    private boolean inBackground;

    LifecycleTracker(BackgroundListener listener) {
        this.listener = listener;
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public boolean getInBackground() {
        return inBackground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d(TAG, "onActivityCreated() called with: activity = [" + activity + "], savedInstanceState = [" + savedInstanceState + "]");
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
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d(TAG, "onActivitySaveInstanceState() called with: activity = [" + activity + "], outState = [" + outState + "]");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A null activity returns before counting, so startedCount stays unchanged.
        if (activity == null)
            return;
        Log.d(TAG, "onActivityStarted() called with: activity = [" + activity + "]");
        startedCount++;
        // Trace: with inBackground true, starting a plain activity still raises startedCount, then
        // finishes it; the two activity types named here are allowed through.
        if (!(activity instanceof AuthorizedActivity) && !(activity instanceof UnauthorizedActivity) && inBackground) {
            activity.finish();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(TAG, "onActivityStopped() called with: activity = [" + activity + "]");
        stoppedCount++;
        // Every started activity has stopped: the app went to the background
        if (stoppedCount == startedCount) {
            inBackground = true;
            listener.onBackground();
        }
    }

}
