/*
 * Supplies the application Context. get() takes the CovrApp from its provider, and INSTANCE
 * returns that app's getApplicationContext through AppContextModule, rejecting null.
 */
package app.di.module;

import android.content.Context;

import com.bravinia.io.app.CovrApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
    /**
     * Read once per get(); the factory keeps no app reference of its own.
     */
    private final Provider<CovrApp> covrAppProvider;

    public ContextFactory(Provider<CovrApp> covrAppProvider) {
        this.covrAppProvider = covrAppProvider;
    }

    @Override
    public Context get() {
        return INSTANCE(this.covrAppProvider.get());
    }

    public static ContextFactory create(Provider<CovrApp> covrAppProvider) {
        return new ContextFactory(covrAppProvider);
    }

    public static Context INSTANCE(CovrApp covrApp) {
        Context app = AppContextModule.provideContext(covrApp);
        // A null context raises NullPointerException here rather than failing later inside a
        // consumer.
        Preconditions.checkNotNull(app, "Cannot return null from a non-@Nullable @Provides method");
        return app;
    }
}
