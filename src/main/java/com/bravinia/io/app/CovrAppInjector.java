package com.bravinia.io.app;

import android.app.Activity;

import inject.MembersInjector;
import inject.android.ActivityInjector;

/**
 * Sets the injected members of {@link CovrApp}.
 */
public abstract class CovrAppInjector implements MembersInjector<CovrApp> {
    /**
     * Writes the package-private field directly; it must run before the application reads
     * activityInjector.
     */
    public static void injectActivityInjector(CovrApp app, ActivityInjector<Activity> activityInjector) {
        app.activityInjector = activityInjector;
    }
}
