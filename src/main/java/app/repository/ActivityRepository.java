/*
 * Declares an Activity-based permission check and a token lookup by request id, both as Singles.
 */
package app.repository;

import android.app.Activity;

import io.reactivex.Single;

public interface ActivityRepository {

    Single<Boolean> checkPermission(Activity activity);

    Single<String> fetchToken(String requestId);
}
