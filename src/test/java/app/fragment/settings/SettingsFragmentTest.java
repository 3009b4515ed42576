package app.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.activity.AuthorizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A settings switch, flipped by tapping its row, keeps its state in the app's settings store across a restart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void aSwitchTappedInSettingsStaysSoAfterARestart() {
        AuthorizedActivity home = Home.open(Device.registered("958274"));
        SettingsFragment settings = (SettingsFragment) Home.row(home, 2);
        // autoLockSwitch is the switch the binding drives with kbSoundEnabled; its row takes the tap.
        boolean before = settings.binding.autoLockSwitch.isChecked();
        assertEquals(AppManager.getBadgeCounter().isKeyboardSoundEnabled(), before);

        ((View) settings.binding.autoLockSwitch.getParent()).performClick();
        settings.binding.executePendingBindings();
        assertEquals(!before, settings.binding.autoLockSwitch.isChecked());

        AuthorizedActivity again = Home.restart();
        assertTrue(Home.unlock(again, "958274"));
        SettingsFragment shown = (SettingsFragment) Home.row(again, 2);
        shown.binding.executePendingBindings();
        assertEquals(!before, shown.binding.autoLockSwitch.isChecked());
        assertEquals(!before, AppManager.getBadgeCounter().isKeyboardSoundEnabled());
    }
}
