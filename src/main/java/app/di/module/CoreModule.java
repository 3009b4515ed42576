/*
 * Supplies the two scheduler types as method references to RxJava scheduler accessors, so both
 * types must be functional interfaces.
 */
package app.di.module;

import app.scheduler.IoScheduler;
import app.scheduler.MainScheduler;

public class CoreModule {
    public IoScheduler provideIoScheduler() {
        return io.reactivex.android.schedulers.AndroidSchedulers::mainThread;
    }

    public MainScheduler provideMainScheduler() {
        return io.reactivex.schedulers.Schedulers::io;
    }
}
