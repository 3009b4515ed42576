/*
 * Returns the Google Play services availability code for the given activity, as reported by
 * GoogleApiAvailability's shared instance.
 */
package app.mapper;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;

public abstract class PlayServicesChecker {
    public static int getPlayServicesAvailability(Activity activity) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
    }
}
