package app.di.module;

import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;

/**
 * Both providers return method references adapted to the scheduler interfaces.
 */
public class CoreModule {
    public IoScheduler provideIoScheduler() {
        return d.c.a.b.c_2::a;
    }

    public MainScheduler provideMainScheduler() {
        return d.c.h.j_2::b;
    }
}
