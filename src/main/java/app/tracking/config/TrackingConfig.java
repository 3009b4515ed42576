/*
 * Process-wide tracking switch, on by default; volatile so a change made on one thread is seen by
 * the others.
 */
package app.tracking.config;

/**
 * Whether usage tracking is on.
 */
public final class TrackingConfig {

    private static volatile boolean enabled = true;

    private TrackingConfig() {
    }

    public static void setEnabled(boolean enabled) {
        TrackingConfig.enabled = enabled;
    }
}
