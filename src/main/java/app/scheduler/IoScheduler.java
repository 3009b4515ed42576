package app.scheduler;

import d.c.v;

public interface IoScheduler {

    /**
     * Use case constructors call this once and keep the result as observeScheduler.
     */
    v getScheduler();
}
