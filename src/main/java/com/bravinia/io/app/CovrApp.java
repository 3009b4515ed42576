/*
 * Application subclass that sets up app-wide services as the process starts: WorkManager, startup
 * tasks, the CovrNewMainInterface initializer, JSON support, AppManager, an activity lifecycle
 * tracker, default fonts, analytics, crash reporting, a security provider on older devices and
 * Zendesk support. The lifecycle tracker backs the foreground and background queries. Dagger
 * builds the component through applicationInjector, and CovrAppInjector fills the activity
 * injector field. Going to the background clears AppManager's reminders and notifications.
 */
package com.bravinia.io.app;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import app.analytics.Analytics;
import app.di.DaggerAppComponent;
import app.support.GsonProvider;
import app.client.core.support.StartupTasks;
import app.common.util.FileUtils;
import app.tracking.config.TrackingConfig;

import com.bravinia.io.R;
import com.bravinia.io.sdk.CovrNewMainInterface;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.io.File;

import io.github.inflationx.viewpump.ViewPump;
import lib.kits.sdk.init.KitInitializer;

import logging.core.Logger;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;

/* Singleton application object. */
public class CovrApp extends DaggerApplication implements BackgroundListener {
    /**
     * Null until onCreate assigns it, so getInstance returns null before then.
     */
    private static CovrApp instance;
    private boolean started;
    private boolean sessionActive;
    private boolean ready;
    private LifecycleTracker activityLifecycle;
    public boolean enabled;

    public static CovrApp getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // during application setup.
        MultiDex.install(this);
    }

    DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }

    public void deleteAppData() {
        // removes everything in the app data directory except native libraries and shared preferences
        File cacheDir  = getCacheDir();
        File appDir = new File(cacheDir.getParent());
        if (appDir.exists()) {
            String[] list = appDir.list();
            for (String fileName : list) {
                // Names are matched exactly; every other entry, including the cache directory
                // through which appDir was found, is deleted.
                if (!fileName.equals("lib") && !fileName.equals("shared_prefs")) {
                    FileUtils.deleteRecursively(new File(appDir, fileName));
                }
            }
        }
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isDataReady() {
        // Foreground means more activities started than stopped, e.g. 3 starts and 2 stops give
        // true, while 2 and 2 give false.
        boolean inForeground = activityLifecycle.startedCount > activityLifecycle.stoppedCount;
        int resumeOrder = Long.compare(activityLifecycle.resumedCount, activityLifecycle.pausedCount);
        return inForeground;
    }

    public boolean isInBackground() {
        // Reads the tracker's in-background flag, the same flag setInBackground writes.
        return activityLifecycle.getInBackground();
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    public boolean isStarted() {return started;}

    /**
     * The ready, session and started flags are only set to true in this class; nothing here clears
     * them.
     */
    public void setReady() {
        ready = true;
    }

    public void setSessionActive() {
        sessionActive = true;
    }

    public void setStarted() {
        started = true;
    }

    /**
     * Any Throwable from clearing AppManager state is reported to Crashlytics and logged, then
     * swallowed so the callback does not propagate it.
     */
    @Override
    @Deprecated
    public void onBackground() {
        try {
            AppManager.resetAll();
        } catch (Throwable th) {
            Crashlytics.logException(th);
            Logger.logError(th);
        }
    }

    public void setInBackground(boolean inBackground) {
        activityLifecycle.setInBackground(inBackground);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The libraries' manifest entries are not merged here, so WorkManager is set up by hand.
        WorkManager.initialize(this, new Configuration.Builder().build());
        instance = this;

        // A failure in the startup tasks is logged as a warning with its message, and startup
        // continues.
        try {
            StartupTasks.run();
        } catch (Exception ex) {
            Logger.logWarning(ex.getMessage());
        }

        CovrNewMainInterface.INITIALIZER_INSTANCE.init("userRegistrationSdk", "secret", this);
        GsonProvider.prepare();
        // AppManager.init comes before the lifecycle tracker and the later setup, so AppManager's
        // lazy getters work for everything that follows.
        AppManager.init(this);


        // isDataReady, isInBackground and setInBackground dereference this field, so calling
        // them before onCreate throws NullPointerException.
        activityLifecycle = new LifecycleTracker(this);
        registerActivityLifecycleCallbacks(activityLifecycle);

        ViewPump.Builder builder = ViewPump.builder();
        builder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath(getString(R.string.cfg_font_roboto_regular))
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        ));
        ViewPump.init(builder.build());

        Analytics.logEvent(getApplicationContext(), "app_launch");

        KitInitializer.init(this, new Crashlytics());

        // The security provider is updated only below API 21; failures are printed and startup
        // goes on.
        if (Build.VERSION.SDK_INT < 21) {
            try {
                ProviderInstaller.installIfNeeded(getApplicationContext());
            } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            }
        }

        initZendesk();
    }

    /**
     * Tracking config is turned off before Zendesk starts; Zendesk takes its URL, app id and
     * client id from string resources, Support is built on it, and the user is set to an anonymous
     * identity.
     */
    private void initZendesk() {
        TrackingConfig.setEnabled(false);
        Zendesk.INSTANCE.init(this,
                getString(R.string.zendesk_url),
                getString(R.string.zendesk_app_id),
                getString(R.string.zendesk_oauth_client_id));

        Support.INSTANCE.init(Zendesk.INSTANCE);

        AnonymousIdentity identity = new AnonymousIdentity();
        Zendesk.INSTANCE.setIdentity(identity);
    }
}
