/*
 * Supplies MainScheduler from CoreModule.provideMainScheduler, going through the static INSTANCE
 * so the same null check applies whether callers use a factory or call INSTANCE directly.
 */
package app.di.module;

import app.scheduler.MainScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSchedulerFactory implements Factory<MainScheduler> {
    private final CoreModule module;

    public MainSchedulerFactory(CoreModule coreModule) {
        this.module = coreModule;
    }

    @Override
    public MainScheduler get() {
        return INSTANCE(this.module);
    }

    public static MainSchedulerFactory create(CoreModule coreModule) {
        return new MainSchedulerFactory(coreModule);
    }

    public static MainScheduler INSTANCE(CoreModule coreModule) {
        MainScheduler mainScheduler = coreModule.provideMainScheduler();
        // A null scheduler throws NullPointerException with this message.
        Preconditions.checkNotNull(mainScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return mainScheduler;
    }
}
