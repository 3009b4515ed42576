/*
 * Supplies AppLockRepository. Each get() reads a CovrNewMainInterface and a Context from their
 * providers and hands both to the module's provideCovrContextDependent, which AppModule implements
 * by building a new SessionManager.
 */
package app.di.module;

import android.content.Context;

import app.repository.AppLockRepository;

import com.bravinia.io.sdk.CovrNewMainInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppLockRepositoryFactory implements Factory<AppLockRepository> {
    private final AppModule module;
    private final Provider<CovrNewMainInterface> cnmiProvider;
    private final Provider<Context> contextProvider;

    public AppLockRepositoryFactory(AppModule appModule, Provider<CovrNewMainInterface> cnmiProvider, Provider<Context> contextProvider) {
        this.module = appModule;
        this.cnmiProvider = cnmiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppLockRepository get() {
        // Provider reads happen in argument order: the interface first, then the context.
        return INSTANCE(this.module, this.cnmiProvider.get(), this.contextProvider.get());
    }

    /**
     * Equivalent to the constructor; the providers are stored, not read, until get() runs.
     */
    public static AppLockRepositoryFactory create(AppModule appModule, Provider<CovrNewMainInterface> cnmiProvider, Provider<Context> contextProvider) {
        return new AppLockRepositoryFactory(appModule, cnmiProvider, contextProvider);
    }

    public static AppLockRepository INSTANCE(AppModule appModule, CovrNewMainInterface cnmi, Context context) {
        AppLockRepository pinUseCase = appModule.provideCovrContextDependent(cnmi, context);
        // Enforces the non-@Nullable contract: a null repository raises NullPointerException
        // carrying this message.
        Preconditions.checkNotNull(pinUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return pinUseCase;
    }
}
