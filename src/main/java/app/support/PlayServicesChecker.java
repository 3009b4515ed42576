/*
 * Checks whether Google Play services is usable on the device and returns true only on SUCCESS.
 * Errors the user can fix show Google's own error dialog; all others are just logged, and false is
 * returned in both cases.
 */
package app.support;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import timber.log.Timber;

public abstract class PlayServicesChecker {

    public static boolean checkPlayServices(Activity context) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int resultCode = availability.isGooglePlayServicesAvailable(context);

        if (resultCode != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(resultCode)) {
                // Request code 9000 is what the activity receives back if the dialog's resolution
                // reports a result.
                availability.getErrorDialog(context, resultCode, 9000)
                            .show();
            }
            else {
                Timber.e("This device does not support google play services.");
            }
            return false;
        }

        return true;
    }

}
