/*
 * Declares one call that emits the server time as a Date, taking an int retry count.
 */
package app.repository;

import io.reactivex.Single;

import java.util.Date;

public interface ServerTimeRepository {

    Single<Date> getServerTime(int retryCount);
}
