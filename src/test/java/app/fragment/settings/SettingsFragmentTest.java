/*
 * Checks that a settings switch survives a restart and that the usage-data switch controls event
 * recording, on the home screen of a device registered with the personal code 958274. It reads a
 * switch, flips it by clicking its parent row, restarts and unlocks with the same code, then
 * checks both the bound switch and the value AppManager's badge counter returns. It then toggles
 * "Share usage data" off and on around two Analytics events and reads the "Analytics" tag from
 * Robolectric's ShadowLog, so only what was really logged counts as recorded.
 */
package app.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.analytics.Analytics;

import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.activity.AuthorizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * A settings switch, flipped by tapping its row, keeps its state in the app's settings store across a restart; the
 * usage-data switch decides whether app events are recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void aSwitchTappedInSettingsStaysSoAfterARestart() {
        AuthorizedActivity home = Home.open(Device.registered("958274"));
        // Row 2 must be the one Home.row returns as a SettingsFragment; the cast fails otherwise.
        SettingsFragment settings = (SettingsFragment) Home.row(home, 2);
        // autoLockSwitch is the switch the binding drives with kbSoundEnabled; its row takes the tap.
        boolean before = settings.binding.autoLockSwitch.isChecked();
        // The expected state after the tap is computed from this starting value, so the test
        // passes whichever way the switch starts.
        assertEquals(AppManager.getBadgeCounter().isKeyboardSoundEnabled(), before);

        ((View) settings.binding.autoLockSwitch.getParent()).performClick();
        // Data binding applies changes later; executing pending bindings first makes isChecked
        // reflect the click before it is asserted.
        settings.binding.executePendingBindings();
        assertEquals(!before, settings.binding.autoLockSwitch.isChecked());

        // The restart drops the old fragment, so the later checks can only pass if the new value
        // was written to the store.
        AuthorizedActivity again = Home.restart();
        assertTrue(Home.unlock(again, "958274"));
        SettingsFragment shown = (SettingsFragment) Home.row(again, 2);
        shown.binding.executePendingBindings();
        assertEquals(!before, shown.binding.autoLockSwitch.isChecked());
        assertEquals(!before, AppManager.getBadgeCounter().isKeyboardSoundEnabled());

        // "Share usage data" off: an app event is not recorded; on again: it is
        Home.tap(shown.getView(), "Share usage data");
        Analytics.logEvent(again, "while off");
        Home.tap(shown.getView(), "Share usage data");
        Analytics.logEvent(again, "while on");
        List<String> events = new ArrayList<>();
        ShadowLog.getLogsForTag("Analytics").forEach(log -> events.add(log.msg));
        assertFalse(events.contains("while off"));
        assertTrue(events.contains("while on"));
    }
}
