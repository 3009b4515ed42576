/*
 * Builds one user agent string from a fixed app label, the Android release, and the device
 * manufacturer and model.
 */
package app.common;

import android.os.Build;

public abstract class UserAgent
{
    public static final String USER_AGENT = "" +
        "Acme//480 " +
        "(" +
        "Android " + Build.VERSION.RELEASE + "; " +
        "" + Build.MANUFACTURER + " " + Build.MODEL +
        ") " +
        "com.example.io.common";
}
