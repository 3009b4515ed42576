/*
 * Probes a fixed list of file paths for an su binary and reports true as soon as one of them
 * exists.
 */
package app.support;

import java.io.File;

/**
 * Tells whether the device is rooted: an su binary in one of the usual places.
 */
public abstract class RootDetector {

    private static final String[] SU_PATHS = {
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/sd/xbin/su",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/su/bin/su"
    };

    public static boolean isDeviceRooted() {
        for (String path : SU_PATHS) {
            // The loop stops at the first hit; the result is false only when none of the paths
            // exists.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
