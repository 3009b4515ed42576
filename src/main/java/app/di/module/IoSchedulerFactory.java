/*
 * Supplies IoScheduler from CoreModule.provideIoScheduler. get() and the static INSTANCE both end
 * in that module call plus a null check that throws NullPointerException.
 */
package app.di.module;

import app.scheduler.IoScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoSchedulerFactory implements Factory<IoScheduler> {
    private final CoreModule module;

    public IoSchedulerFactory(CoreModule coreModule) {
        this.module = coreModule;
    }

    @Override
    public IoScheduler get() {
        return INSTANCE(this.module);
    }

    /**
     * Equivalent to the constructor; the module is held and called again on each get().
     */
    public static IoSchedulerFactory create(CoreModule coreModule) {
        return new IoSchedulerFactory(coreModule);
    }

    public static IoScheduler INSTANCE(CoreModule coreModule) {
        IoScheduler iOscheduler = coreModule.provideIoScheduler();
        Preconditions.checkNotNull(iOscheduler, "Cannot return null from a non-@Nullable @Provides method");
        return iOscheduler;
    }
}
