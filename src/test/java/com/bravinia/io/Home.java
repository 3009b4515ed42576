/*
 * Drives the authorized activity of a registered device. open and restart take the
 * AuthorizedActivity intent that was queued on a shadow, build it with Robolectric and wait until
 * its current fragment is LoginFragment. unlock types a code on the lock screen and reports the
 * outcome, row opens the drawer and picks a row, and tap and type press views by their text or
 * digit. All waiting goes through Screen.waitFor with the main looper advanced, since intents are
 * only queued and UI work is posted.
 */
package com.bravinia.io;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.fragment.settings.LoginFragment;
import app.support.Navigation;

import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * The authorized area of a registered device ({@link Device#registered}): reached right after setup, or by a
 * start of the program from its launcher activity (behind the lock screen); its drawer rows, and the keyboard
 * of the code screens.
 */
public final class Home {

    private Home() {
    }

    /** Goes on from setup to the home screen, as the setup's last step does. */
    public static AuthorizedActivity open(UnauthorizedActivity setup) {
        // openAuthorized only queues the intent on the setup activity's shadow; started builds the
        // activity from it.
        Navigation.openAuthorized(setup, true);
        return started(shadowOf(setup).getNextStartedActivity());
    }

    /** Starts the program again from its launcher activity: the startup checks, then the lock screen. */
    public static AuthorizedActivity restart() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return restart(launch);
    }

    /** Starts the program from its launcher activity with this intent. */
    public static AuthorizedActivity restart(Intent launch) {
        // The launched activity is not kept; what counts is the activity its startup checks start
        // next, taken from the application's queue.
        Robolectric.buildActivity(UnauthorizedActivity.class, launch).setup();
        // peek keeps the intent queued, so getNextStartedActivity below removes exactly it.
        Screen.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000);
        return started(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static AuthorizedActivity started(Intent intent) {
        AuthorizedActivity activity = Robolectric.buildActivity(AuthorizedActivity.class, intent).setup().get();
        // Waiting for LoginFragment does not wait for the lock screen, which sits in its own
        // container; unlock waits for that.
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof LoginFragment, 5000);
        return activity;
    }

    /** The lock screen's fragment, or null once the app is unlocked. */
    public static Fragment lockScreen(AuthorizedActivity activity) {
        // findFragmentById on the lock-screen container gives null once its fragment is removed.
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_lockscreen_container);
    }

    /**
     * Types the code on the lock screen's keyboard and waits for its answer: true when the lock screen left,
     * false when it told of a wrong code (its failed-attempts dialog).
     */
    public static boolean unlock(AuthorizedActivity activity, String pin) {
        Screen.waitFor(() -> lockScreen(activity) != null && lockScreen(activity).getView() != null, 5000);
        // The latest dialog before typing; only a different one afterwards counts as a wrong-code
        // answer, so a dialog left from an earlier failure is not read again.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        type(lockScreen(activity).getView().findViewById(R.id.digitalKeyboard), pin);
        // Stops waiting when the lock fragment is gone or a new dialog has appeared; the return
        // line then tells which.
        Screen.waitFor(() -> lockScreen(activity) == null || ShadowAlertDialog.getLatestAlertDialog() != before, 10000);
        return lockScreen(activity) == null;
    }

    /** Opens a drawer row (Partnerships, History, Settings, Help, About) and returns the screen it shows. */
    public static Fragment row(AuthorizedActivity activity, int row) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening starts an animated slide that Robolectric does not advance, so each poll calls
        // frame to move it on 16 ms.
        drawer.openDrawer(GravityCompat.START);
        Screen.waitFor(() -> frame(drawer) && drawer.isDrawerOpen(GravityCompat.START), 5000);
        ListView list = activity.findViewById(R.id.drwer_list);
        Fragment before = activity.getCurrentFragment();
        // getChildAt counts from the first visible row, so row matches the position only while the
        // list is not scrolled; position and id are both the row index.
        list.performItemClick(list.getChildAt(row), row, row);
        // Compared by identity with the fragment before the click, so a new fragment instance
        // counts as a change even if it has the same class.
        Screen.waitFor(() -> frame(drawer) && activity.getCurrentFragment() != before, 5000);
        return activity.getCurrentFragment();
    }

    /** One frame of the drawer's slide: Robolectric draws no frames, so the draw pass's computeScroll is called here. */
    private static boolean frame(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        drawer.computeScroll();
        // Always true, so it can lead an && in a waitFor condition and still run on every poll.
        return true;
    }

    /** Taps the view that shows this text, or the row that holds it when the text itself takes no taps. */
    public static void tap(View root, String text) {
        // Depth-first search: the first matching TextView in child order wins, whether or not it
        // is visible.
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Walks up the parents until one is clickable; if none is, the click lands on the topmost
        // View reached.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the click's posted work before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so styled text matches too; each view is checked
        // before its children.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the digits on a DigitalKeyboard. */
    public static void type(View keyboard, String digits) {
        int[] keys = {R.id.keyboard_btn_zero, R.id.keyboard_btn_one, R.id.keyboard_btn_two, R.id.keyboard_btn_three,
                R.id.keyboard_btn_four, R.id.keyboard_btn_five, R.id.keyboard_btn_six, R.id.keyboard_btn_seven,
                R.id.keyboard_btn_eight, R.id.keyboard_btn_nine};
        // Same digit-to-key mapping as Device.type: '3' - '0' is 3, picking keyboard_btn_three; a
        // non-digit throws ArrayIndexOutOfBoundsException.
        for (char digit : digits.toCharArray()) {
            keyboard.findViewById(keys[digit - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
