/*
 * Drives the app's launch path through Robolectric: the launcher intent from the package manager
 * builds UnauthorizedActivity, whose startup checks run against the shared backend and then either
 * start a next activity or stop. Where the start went is read from the shadow application's
 * started-activity queue, polled with Screen.waitFor because the checks finish asynchronously. The
 * policy test restores the server's accepting policy in finally, so later tests in the same
 * process start from it.
 */
package com.bravinia.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import app.fragment.settings.LoginFragment;
import app.support.Navigation;
import app.ui.fragment.AppLockFragment;
import app.ui.fragment.SplashFragment;

import com.bravinia.io.server.BackendServer;
import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** The program's start, as Android starts it: the application, injection, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void backend() {
        // Runs before the first activity is built, so the system properties it sets are in place
        // when the app first reads them.
        Backend.get();
    }

    @Test
    public void aFreshInstallStartsWithTheStartupChecksAndRoutesToSetup() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A null intent would mean the manifest declares no launcher activity for this package.
        assertNotNull(launch);
        ActivityController<UnauthorizedActivity> controller = Robolectric.buildActivity(UnauthorizedActivity.class, launch).setup();
        // The splash fragment is current right after setup(), before any startup check has
        // answered.
        assertTrue(controller.get().getCurrentFragment() instanceof SplashFragment);

        // Up to 20 seconds for the asynchronous checks to start the next activity; peek leaves the
        // intent queued for getNextStartedActivity below.
        Screen.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnauthorizedActivity.class.getName(), next.getComponent().getClassName());
        // On a fresh install the route is the same activity again with tutorial=true, the intent
        // Device.registered also builds its setup activity from.
        assertTrue(next.getBooleanExtra("tutorial", false));
    }

    @Test
    public void theAuthorizedAreaOpensWithItsDrawer() {
        UnauthorizedActivity from = Robolectric.buildActivity(UnauthorizedActivity.class,
                new Intent().putExtra("tutorial", true)).setup().get();
        // openAuthorized only queues the intent on the activity's shadow; the test builds
        // AuthorizedActivity from it itself.
        Navigation.openAuthorized(from, true);
        Intent next = shadowOf(from).getNextStartedActivity();
        AuthorizedActivity activity = Robolectric.buildActivity(AuthorizedActivity.class, next).setup().get();
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof LoginFragment, 5000);
        // Five drawer rows, the ones Home.row names: Partnerships, History, Settings, Help, About.
        assertEquals(5, ((ListView) activity.findViewById(R.id.drwer_list)).getAdapter().getCount());
    }

    @Test
    public void aRefusedPlatformOrAppVersionStopsTheStartOnTheAppLockScreen() {
        try {
            // A platform list holding only PLATFORM_ANDROID + 1 leaves Android out, so the
            // platform check is expected to refuse with its own message.
            Backend.get().setPlatformPolicy(Collections.singletonList(BackendServer.PLATFORM_ANDROID + 1), 0);
            assertEquals("This device's platform is not approved for this app.", appLockText());
            // Android is accepted again, but the second argument at Integer.MAX_VALUE makes the
            // version check refuse instead, with the update message.
            Backend.get().setPlatformPolicy(Collections.singletonList(BackendServer.PLATFORM_ANDROID), Integer.MAX_VALUE);
            assertEquals("This version of the app is no longer supported. Please update the app.", appLockText());
        } finally {
            // Restores the accepting policy even when an assertion fails, since the server is
            // shared by every test in the process.
            Backend.get().setPlatformPolicy(Collections.singletonList(BackendServer.PLATFORM_ANDROID), 0);
        }
    }

    /** Starts the program from its launcher activity and returns the text of the app-lock screen it stops on. */
    private static String appLockText() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        UnauthorizedActivity activity = Robolectric.buildActivity(UnauthorizedActivity.class, launch).setup().get();
        // Waits for the fragment's view as well as the fragment, because the message is read from
        // that view.
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof AppLockFragment
                && activity.getCurrentFragment().getView() != null, 5000);
        // the startup checks, done meanwhile, route nowhere: the start stops here
        long checksDone = System.currentTimeMillis() + 3000;
        // The predicate turns true only after three seconds, so this is a fixed pause within the
        // 5-second limit.
        Screen.waitFor(() -> System.currentTimeMillis() > checksDone, 5000);
        // After the pause, the start queue must still be empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(activity.getCurrentFragment() instanceof AppLockFragment);
        // The fragment's root view is itself the TextView carrying the message.
        return ((TextView) activity.getCurrentFragment().getView()).getText().toString();
    }
}
