/*
 * Checks changing the personal code on ChangeCodeScreen, opened from settings, by stepping its
 * pager through the enter helper, which types digits on the screen's keyboard and taps Continue.
 * Page 0 takes the current code, page 1 the new code and page 2 its confirmation. Each waitFor
 * polls until the pager moves or the fragment changes, because the screen advances asynchronously.
 * A wrong first code keeps the pager on page 0 and makes the attempts view visible; the restart at
 * the end shows that only the new code 603917 unlocks.
 */
package app.fragment.settings.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.fragment.settings.SettingsFragment;

import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.R;
import com.bravinia.io.Screen;
import com.bravinia.io.ui.activity.AuthorizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the personal code from settings: a wrong current code is refused with the attempts left; with the
 * right one, the new code (entered twice) replaces it, so after a restart the new code unlocks and the old not.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeCodeScreenTest {

    @Test
    public void theNewCodeUnlocksAfterAChangeAndTheOldNoLonger() {
        AuthorizedActivity home = Home.open(Device.registered("958274"));
        SettingsFragment settings = (SettingsFragment) Home.row(home, 2);
        Home.tap(settings.getView(), "Change personal code");
        Screen.waitFor(() -> home.getCurrentFragment() instanceof ChangeCodeScreen, 5000);
        ChangeCodeScreen screen = (ChangeCodeScreen) home.getCurrentFragment();

        enter(screen, "111111");
        Screen.waitFor(() -> attempts(screen).getVisibility() == View.VISIBLE, 10000);
        assertEquals(0, screen.binding.pager.getCurrentItem());
        // The expected text comes from the same string resource with 9 as its argument, so after
        // exactly one wrong entry the screen must show that count.
        assertTrue(Screen.texts(home).contains(home.getString(R.string.settings_change_password_attempts, 9)));

        enter(screen, "958274");
        Screen.waitFor(() -> screen.binding.pager.getCurrentItem() == 1, 10000);
        enter(screen, "603917");
        Screen.waitFor(() -> screen.binding.pager.getCurrentItem() == 2, 10000);
        enter(screen, "603917");
        // The restart only begins once SettingsFragment is current again, i.e. after the screen
        // has finished the change.
        Screen.waitFor(() -> home.getCurrentFragment() instanceof SettingsFragment, 10000);

        AuthorizedActivity again = Home.restart();
        assertFalse(Home.unlock(again, "958274"));
        assertTrue(Home.unlock(again, "603917"));
    }

    private static void enter(ChangeCodeScreen screen, String code) {
        Home.type(screen.binding.digitalKeyboard, code);
        Home.tap(screen.getView(), "Continue");
    }

    /**
     * Searches only the pager's first child, the page for the current code, so the view found is
     * that page's attempts label.
     */
    private static View attempts(ChangeCodeScreen screen) {
        return screen.binding.pager.getChildAt(0).findViewById(R.id.change_code_attempts);
    }
}
