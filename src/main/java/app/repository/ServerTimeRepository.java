package app.repository;

import d.c.w;

import java.util.Date;

public interface ServerTimeRepository {

    /**
     * Declared as a primitive int, so implementations never receive null.
     */
    w<Date> getServerTime(int timezoneOffset);
}
