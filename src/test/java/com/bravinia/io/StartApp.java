/*
 * Smoke run that starts the app under Robolectric against the backend from Backend.get() and
 * prints every screen it reaches, asserting nothing. It resolves the package's launch intent,
 * builds and sets up that activity, and waits up to 9000 ms of wall time for the activity to start
 * another one. It then prints the activity's class, its current fragment when it is a
 * FragmentListener, and its visible texts. Finally it follows the started intent to the next
 * screen.
 */
package com.bravinia.io;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bravinia.io.server.BackendServer;
import com.bravinia.io.ui.activity.FragmentListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's start: the stand-in backend on loopback, then the app from its launcher activity with the settings
 * pointing at the backend, following the screens it opens by itself, and printing what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        BackendServer server = Backend.get();
        System.out.println("stand-in backend: " + server.getBaseUrl() + ", settings " + server.settings());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The walk ends when there is no launch intent, when a screen starts nothing (next[0]
        // stays null), or after three screens.
        for (int screen = 0; intent != null && screen < 3; screen++) {
            Class<? extends Activity> type = activityClass(intent);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent[] next = new Intent[1];
            try {
                // The lambda both tests and records the intent, because getNextStartedActivity
                // removes the intent it returns; storing it in next[0] as it is read keeps it for
                // the next round.
                Screen.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 3000);
            } catch (AssertionError settled) {
                // the screen stays: nothing else is started
            }
            Fragment fragment = activity instanceof FragmentListener ? ((FragmentListener<?, ?>) activity).getCurrentFragment() : null;
            System.out.println("screen: " + type.getSimpleName() + (fragment != null ? " / " + fragment.getClass().getSimpleName() : ""));
            System.out.println("  shows: " + Screen.texts(activity));
            intent = next[0];
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The started intents must name their component explicitly, since getComponent()
            // returns null for an implicit intent.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
