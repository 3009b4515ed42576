package app.repository;

import android.app.Activity;

import d.c.w;

public interface ActivityRepository {

    /**
     * Takes the Activity itself, which ties implementations to the Android layer.
     */
    w<Boolean> checkPermission(Activity activity);

    w<String> fetchToken(String requestId);
}
