/*
 * Supplies ConnectionRepository. get() fetches a CovrNewMainInterface from its provider, and
 * INSTANCE passes it to AppModule.provideCovrDependent, which wraps it in a new CovrSdkAdapter; a
 * null result raises NullPointerException.
 */
package app.di.module;

import app.repository.ConnectionRepository;

import com.bravinia.io.sdk.CovrNewMainInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CovrNewMainInterfaceDependentFactory implements Factory<ConnectionRepository> {
    private final AppModule module;
    /**
     * Read on each get(), so the adapter wraps whatever instance that provider returns at that
     * moment.
     */
    private final Provider<CovrNewMainInterface> cnmiProvider;

    public CovrNewMainInterfaceDependentFactory(AppModule appModule, Provider<CovrNewMainInterface> cnmiProvider) {
        this.module = appModule;
        this.cnmiProvider = cnmiProvider;
    }

    @Override
    public ConnectionRepository get() {
        return INSTANCE(this.module, this.cnmiProvider.get());
    }

    /**
     * Stores the arguments without calling either provider.
     */
    public static CovrNewMainInterfaceDependentFactory create(AppModule appModule, Provider<CovrNewMainInterface> cnmiProvider) {
        return new CovrNewMainInterfaceDependentFactory(appModule, cnmiProvider);
    }

    public static ConnectionRepository INSTANCE(AppModule appModule, CovrNewMainInterface cnmi) {
        ConnectionRepository covrRepository = appModule.provideCovrDependent(cnmi);
        Preconditions.checkNotNull(covrRepository, "Cannot return null from a non-@Nullable @Provides method");
        return covrRepository;
    }
}
