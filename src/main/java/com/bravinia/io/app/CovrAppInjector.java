/*
 * Writes the activity injector into CovrApp's package-private field, which sharing CovrApp's
 * package lets it assign directly.
 */
package com.bravinia.io.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injected members of {@link CovrApp}.
 */
public abstract class CovrAppInjector implements MembersInjector<CovrApp> {
    public static void injectActivityInjector(CovrApp app, DispatchingAndroidInjector<Activity> activityInjector) {
        app.activityInjector = activityInjector;
    }
}
