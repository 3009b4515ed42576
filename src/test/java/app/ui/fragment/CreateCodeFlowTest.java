/*
 * Checks code creation at registration on CreateCodeFragment, opened in an UnauthorizedActivity
 * started with the tutorial extra. RxJava io work runs on the calling thread, so each keypress's
 * work is done once the main looper is idled. The type helper clicks digit keys on the fragment's
 * keyboard and then idles the looper. On page 0 a weak code raises a dialog. On page 1, the
 * confirmation, a mismatch clears the entry and keeps the secondary button disabled. @After resets
 * the RxJava plugins so the scheduler hook does not reach other tests.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.bravinia.io.R;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Creating the personal code at registration: a weak code is warned of, and a confirmation that
 * differs from the code is refused. Runs on the real app (CovrApp and its DI graph); nothing here
 * reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateCodeFlowTest {

    private CreateCodeFragment fragment;
    private UnauthorizedActivity activity;

    /**
     * The scheduler hook is installed before the activity is built, so every subscription made
     * during its startup already uses it.
     */
    @Before
    public void openCreateCode() {
        // The use cases subscribe on the io scheduler; run that work in place.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Opened as after the startup checks of an unregistered device, so no check runs here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnauthorizedActivity.class)
                .putExtra("tutorial", true);
        activity = Robolectric.buildActivity(UnauthorizedActivity.class, intent).setup().get();
        fragment = (CreateCodeFragment) CreateCodeFragment.newInstance(CodeIntention.REGISTER);
        activity.showFragment(fragment, null, false);
        // Idling the main looper runs the pending fragment transaction, so the fragment's binding
        // exists before any key is typed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    private void type(String code) {
        // The array index equals the digit: keys[0] is the zero key and keys[9] the nine key.
        int[] keys = {R.id.keyboard_btn_zero, R.id.keyboard_btn_one, R.id.keyboard_btn_two,
                R.id.keyboard_btn_three, R.id.keyboard_btn_four, R.id.keyboard_btn_five,
                R.id.keyboard_btn_six, R.id.keyboard_btn_seven, R.id.keyboard_btn_eight,
                R.id.keyboard_btn_nine};
        for (char digit : code.toCharArray()) {
            // digit - '0' turns a character into its index, e.g. '7' - '0' = 7; a non-digit
            // character would index outside the array.
            fragment.binding.keyboard.findViewById(keys[digit - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWeakCodeIsWarnedOfAndADifferentConfirmationIsRefused() {
        type("112131");
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.pincode_dialog_title_weak),
                shadowOf(warning).getTitle().toString());
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the warning with the negative button leaves nothing entered and the pager
        // still on page 0.
        assertEquals(0, fragment.binding.personalCodeLayout.getEnteredText().length);
        assertEquals(0, fragment.binding.pager.getCurrentItem());

        type("958274");
        // idleFor(300 ms) runs work posted with a delay of up to 300 ms before the pager position
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, fragment.binding.pager.getCurrentItem());

        type("958275");
        // 958275 differs from 958274 only in its last digit, yet confirmation fails: the pager
        // stays on page 1, the entry is emptied and the button stays disabled.
        assertEquals(1, fragment.binding.pager.getCurrentItem());
        assertEquals(0, fragment.binding.personalCodeLayout.getEnteredText().length);
        assertFalse(activity.getSecondaryButton().isEnabled());

        type("958274");
        // Entering the same code as on page 0 enables the secondary button.
        assertTrue(activity.getSecondaryButton().isEnabled());
    }
}
