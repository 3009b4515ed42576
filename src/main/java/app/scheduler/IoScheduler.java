/*
 * Supplies the RxJava Scheduler that the use cases pass to observeOn.
 */
package app.scheduler;

import io.reactivex.Scheduler;

public interface IoScheduler {

    Scheduler getScheduler();
}
