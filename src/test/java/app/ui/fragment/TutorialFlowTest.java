/*
 * Checks the tutorial and the first setup screens, starting UnauthorizedActivity with the tutorial
 * extra. In the first test, Next on TutorialFragment moves the pager one page per tap until the
 * last page, where it is disabled, and Start opens SetupStartFragment. In the second test, Start
 * leads to the greeting and the secondary button to CreateCodeFragment; then the Back key and the
 * primary button walk back to the tutorial. Every click is followed by idling the main looper, so
 * fragment changes are done before the current fragment is read.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bravinia.io.ui.activity.UnauthorizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tutorial that an unregistered start opens: five pages, then setup, whose screens Back leaves for the
 * one before. Runs on the real app (CovrApp and its DI graph).
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialFlowTest {

    @Test
    public void theTutorialPagesLeadToSetup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnauthorizedActivity.class)
                .putExtra("tutorial", true);
        UnauthorizedActivity activity = Robolectric.buildActivity(UnauthorizedActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TutorialFragment tutorial = (TutorialFragment) activity.getCurrentFragment();
        // On page 0 the Previous button is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tutorial.binding.previousButton.getVisibility());

        // The loop starts at 1 because the pager opens on page 0; with five pages Next is clicked
        // four times, ending on index 4.
        for (int page = 1; page < tutorial.pages.length; page++) {
            tutorial.binding.nextButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, tutorial.binding.pager.getCurrentItem());
        }
        // The extra click below must leave the pager on the last index, pages.length - 1.
        assertFalse(tutorial.binding.nextButton.isEnabled());
        tutorial.binding.nextButton.performClick();
        assertEquals(tutorial.pages.length - 1, tutorial.binding.pager.getCurrentItem());

        // Start opens setup straight from the last page; no further pager step is needed.
        tutorial.binding.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof SetupStartFragment);
    }

    @Test
    public void backOnTheSetupScreensReturnsToTheScreenBefore() {
        UnauthorizedActivity activity = Robolectric.buildActivity(UnauthorizedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnauthorizedActivity.class).putExtra("tutorial", true))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TutorialFragment) activity.getCurrentFragment()).binding.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On SetupStartFragment the secondary button moves on to code creation.
        activity.getSecondaryButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof CreateCodeFragment);

        // the device's Back key on the code screen, then the bottom Back button on the greeting
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof SetupStartFragment);
        // On the greeting the primary button acts as Back and returns to the tutorial.
        activity.getPrimaryButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof TutorialFragment);
    }
}
