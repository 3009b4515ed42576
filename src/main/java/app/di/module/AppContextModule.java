/*
 * Static bindings: the Context is the app's getApplicationContext, and every call to
 * provideService makes a new LockStateStore.
 */
package app.di.module;

import android.content.Context;

import app.lock.state.LockStateStore;

import com.bravinia.io.app.CovrApp;

public abstract class AppContextModule {
    public static Context provideContext(CovrApp covrApp) {
        return covrApp.getApplicationContext();
    }

    public static LockStateStore provideService() {
        return new LockStateStore();
    }
}
