/*
 * Reads this app's own PackageInfo through the activity's package manager on every call; a failed
 * lookup becomes null or 0 instead of an exception.
 */
package app.support;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version name and build number as the package manager reports them for this package.
 */
public abstract class DeviceInfo {

    private static PackageInfo packageInfo(Activity activity) throws PackageManager.NameNotFoundException {
        // Flags 0 request no extra sections, only the basic fields such as the version values.
        return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
    }

    /**
     * Null when the package cannot be read or declares no version name.
     */
    public static String getVersionName(Activity activity) {
        try {
            return packageInfo(activity).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getBuildNumber(Activity activity) {
        try {
            // versionCode is the integer build number; 0 is returned when the package cannot be
            // found.
            return packageInfo(activity).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
