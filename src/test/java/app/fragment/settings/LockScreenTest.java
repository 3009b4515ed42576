/*
 * Exercises the lock screen of a registered device. lockedApp opens the authorized activity behind
 * the lock screen and is shared with the other test classes. refused enters a wrong code and
 * returns the visible texts of the dialog that reports it, dismissing the dialog so the next
 * refusal's dialog is the latest. The tests check the attempts counting down, the lock-out after
 * repeated wrong codes, and the lock coming back after the app is stopped and restarted.
 */
package app.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.support.Navigation;

import com.bravinia.io.Backend;
import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.R;
import com.bravinia.io.Screen;
import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The lock screen of a registered device against the stand-in backend: the right code opens the home screen, a
 * wrong one shows the attempts left and too many lock the app out for a while; the app locks again when it goes
 * to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    /**
     * The code every test class registers the device with and unlocks with.
     */
    static final String PIN = "958274";

    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    /** The authorized area opened from setup as the start opens it for a registered device: behind the lock screen. */
    static ActivityController<AuthorizedActivity> lockedApp(UnauthorizedActivity setup) {
        // Clears earlier recorded starts, so the next started activity read below is the one
        // openAuthorized starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Navigation.openAuthorized(setup, false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() runs create, start and resume. The controller is returned so callers can later
        // pause, stop and restart the activity.
        ActivityController<AuthorizedActivity> app = Robolectric.buildActivity(AuthorizedActivity.class, next).setup();
        Screen.waitFor(() -> Home.lockScreen(app.get()) != null, 5000);
        return app;
    }

    /** Enters a code the lock screen refuses; returns the texts of the dialog that tells of it, closed again. */
    private static List<String> refused(AuthorizedActivity app, String code) {
        // Home.unlock returns false on a refusal, and the latest alert dialog is the one this
        // attempt showed.
        assertFalse(Home.unlock(app, code));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<String> texts = new ArrayList<>();
        // Walks the whole view tree of the dialog window, depth first, so texts come in layout
        // order.
        collect(dialog.getWindow().getDecorView(), texts);
        dialog.dismiss();
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only visible TextViews count, so texts hidden in the dialog layout are left out.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        // The loop condition checks ViewGroup on each pass, so a plain view ends the recursion at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void theRightCodeOpensTheHomeScreenAndAWrongOneShowsTheAttemptsLeft() {
        AuthorizedActivity app = lockedApp(Device.registered(PIN)).get();

        // One wrong code leaves 9 attempts.
        assertTrue(refused(app, "111111").contains("9 attempts left"));

        assertTrue(Home.unlock(app, PIN));
        assertTrue(app.getCurrentFragment() instanceof LoginFragment);
    }

    @Test
    public void tooManyWrongCodesLockTheAppOut() {
        AuthorizedActivity app = lockedApp(Device.registered(PIN)).get();
        // Five wrong codes (wrong runs from 1 to 5), so the refusal below is the sixth. The count
        // drops by one per code: 9 after the first, 4 after the sixth.
        for (int wrong = 1; wrong < 6; wrong++) {
            refused(app, "111111");
        }

        assertTrue(refused(app, "111111").contains("4 attempts left"));
        AppUnlockedFragment lockScreen = (AppUnlockedFragment) Home.lockScreen(app);
        // After the sixth wrong code, the lock screen's info message switches to the locked-out
        // string.
        assertEquals(app.getString(R.string.lock_screen_locked_out), lockScreen.binding.infoMessage.getText().toString());
        // while the lock-out runs even the right code is refused
        refused(app, PIN);
    }

    @Test
    public void theAppLocksInTheBackgroundAndShowsTheLockScreenWhenItComesBack() {
        UnauthorizedActivity setup = Device.registered(PIN);
        ActivityController<AuthorizedActivity> app = lockedApp(setup);
        assertTrue(Home.unlock(app.get(), PIN));
        // the setup activity, finished when the authorized area opened, stops; then the app goes to the background
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(setup);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(setup);
        // Pausing and stopping the authorized activity puts the app in the background.
        app.pause().stop();

        app.restart().resume();
        Screen.waitFor(() -> Home.lockScreen(app.get()) != null, 5000);
        // LoginFragment stays the current fragment while the lock screen sits over it, so both
        // checks hold together.
        assertTrue(app.get().getCurrentFragment() instanceof LoginFragment);
        assertTrue(Home.unlock(app.get(), PIN));
    }
}
