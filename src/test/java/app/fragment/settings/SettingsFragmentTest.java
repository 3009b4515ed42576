package app.fragment.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.activity.AuthorizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A settings switch flips when its row is tapped and keeps its state in the app's settings store.
 * Runs in the app itself (CovrApp, AuthorizedActivity), so it needs the start path in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void tappingTheKeyboardSoundRowTurnsTheSoundOffInTheStore() {
        AuthorizedActivity activity = Robolectric.buildActivity(AuthorizedActivity.class,
                new Intent().putExtra("IS_ENTERED_AFTER_REGISTRATION", true)).setup().get();
        SettingsFragment fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        fragment.binding.executePendingBindings();
        // autoLockSwitch is the switch the binding drives with kbSoundEnabled; its row takes the tap.
        assertTrue(fragment.binding.autoLockSwitch.isChecked());

        ((View) fragment.binding.autoLockSwitch.getParent()).performClick();
        fragment.binding.executePendingBindings();

        assertFalse(AppManager.getBadgeCounter().isKeyboardSoundEnabled());
        assertFalse(fragment.binding.autoLockSwitch.isChecked());
    }
}
