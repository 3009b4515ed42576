package app.scheduler;

import d.c.v;

public interface MainScheduler {

    /**
     * Use case constructors call this once and keep the result as subscribeScheduler.
     */
    v getScheduler();
}
