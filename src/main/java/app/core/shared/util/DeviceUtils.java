/*
 * Looks up Settings.Secure.ANDROID_ID through the application context that AppManager holds, so
 * callers need no Context of their own.
 */
package app.core.shared.util;

import android.provider.Settings;

import com.bravinia.io.app.AppManager;

/**
 * Device facts the startup checks send to the backend.
 */
public abstract class DeviceUtils {

    /**
     * The ANDROID_ID of this device (per app signing key and user).
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(AppManager.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
