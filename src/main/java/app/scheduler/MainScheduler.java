/*
 * Supplies the RxJava Scheduler that the use cases pass to subscribeOn.
 */
package app.scheduler;

import io.reactivex.Scheduler;

public interface MainScheduler {

    Scheduler getScheduler();
}
