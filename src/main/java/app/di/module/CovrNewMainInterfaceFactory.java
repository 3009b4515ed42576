/*
 * Supplies the SDK's CovrNewMainInterface. get() reads a Context, and INSTANCE has AppModule build
 * the interface through its Builder, rejecting a null result with NullPointerException.
 */
package app.di.module;

import android.content.Context;

import com.bravinia.io.sdk.CovrNewMainInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CovrNewMainInterfaceFactory implements Factory<CovrNewMainInterface> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public CovrNewMainInterfaceFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public CovrNewMainInterface get() {
        // Every get() runs the builder again; nothing here caches the built interface, so any
        // sharing has to come from how the component wraps this factory.
        return INSTANCE(this.module, this.contextProvider.get());
    }

    public static CovrNewMainInterfaceFactory create(AppModule appModule, Provider<Context> contextProvider) {
        return new CovrNewMainInterfaceFactory(appModule, contextProvider);
    }

    public static CovrNewMainInterface INSTANCE(AppModule appModule, Context context) {
        CovrNewMainInterface covrNewMainInterface = appModule.provideCovrNewMainInterface(context);
        Preconditions.checkNotNull(covrNewMainInterface, "Cannot return null from a non-@Nullable @Provides method");
        return covrNewMainInterface;
    }
}
