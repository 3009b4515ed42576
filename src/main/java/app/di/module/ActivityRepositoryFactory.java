/*
 * Supplies ActivityRepository instances. get() reads a Context from its provider and passes it
 * with the AppModule to INSTANCE, which asks the module and refuses a null result. create is a
 * static shortcut for the constructor.
 */
package app.di.module;

import android.content.Context;

import app.repository.ActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryFactory implements Factory<ActivityRepository> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public ActivityRepositoryFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public ActivityRepository get() {
        // The context provider is read on every call, and the module builds a new
        // SafetyNetAttestor each time.
        return INSTANCE(this.module, this.contextProvider.get());
    }

    public static ActivityRepositoryFactory create(AppModule appModule, Provider<Context> contextProvider) {
        return new ActivityRepositoryFactory(appModule, contextProvider);
    }

    public static ActivityRepository INSTANCE(AppModule appModule, Context context) {
        ActivityRepository safetyCheckRepository = appModule.provideActivityRepository(context);
        // A null from the module throws NullPointerException with this message instead of reaching
        // the caller.
        Preconditions.checkNotNull(safetyCheckRepository, "Cannot return null from a non-@Nullable @Provides method");
        return safetyCheckRepository;
    }
}
