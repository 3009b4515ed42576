/*
 * Static-only hook: the private constructor blocks instances, and run returns at once.
 */
package app.client.core.support;

/**
 * Work run once at application start, before the SDK is set up. There is none at present.
 */
public final class StartupTasks {

    private StartupTasks() {
    }

    public static void run() {
    }
}
