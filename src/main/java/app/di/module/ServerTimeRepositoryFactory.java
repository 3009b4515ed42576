/*
 * Supplies ServerTimeRepository. get() calls the static INSTANCE, which asks AppModule for one, a
 * new TrueTimeSource each time, and rejects null with NullPointerException.
 */
package app.di.module;

import app.repository.ServerTimeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerTimeRepositoryFactory implements Factory<ServerTimeRepository> {
    private final AppModule module;

    public ServerTimeRepositoryFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public ServerTimeRepository get() {
        // No caching here; each call reaches the module again.
        return INSTANCE(this.module);
    }

    /**
     * Only the module is needed, so create takes no providers.
     */
    public static ServerTimeRepositoryFactory create(AppModule appModule) {
        return new ServerTimeRepositoryFactory(appModule);
    }

    public static ServerTimeRepository INSTANCE(AppModule appModule) {
        ServerTimeRepository timeRepository = appModule.provideServerTimeRepository();
        Preconditions.checkNotNull(timeRepository, "Cannot return null from a non-@Nullable @Provides method");
        return timeRepository;
    }
}
