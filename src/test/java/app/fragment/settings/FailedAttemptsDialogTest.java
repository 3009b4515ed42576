package app.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.AttemptInfoBinding;
import app.main.core.pin.model.AttemptModel;

import com.bravinia.io.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The failed-attempts dialog of the lock screen shows the attempts left, and its retry link is off
 * while a lock-out runs. Needs no server; it runs once the start path is in the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FailedAttemptsDialogTest {

    @Test
    public void theDialogShowsTheAttemptsLeft() {
        AttemptInfoBinding dialog = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.dialog_login_failed, null, false);

        dialog.setModel(new AttemptModel(1, null, "Try again", true));
        dialog.executePendingBindings();
        assertEquals("1 attempt left", dialog.attemptsLeft.getText().toString());
        assertEquals("1", dialog.attemptsCount.getText().toString());
        assertTrue(dialog.retryButton.isClickable());

        AttemptModel lockedOut = new AttemptModel(4, "Locked", "Try again", false);
        dialog.setModel(lockedOut);
        dialog.executePendingBindings();
        assertEquals("4 attempts left", dialog.attemptsLeft.getText().toString());
        assertEquals("Locked", dialog.errorText.getText().toString());
        assertFalse(dialog.retryButton.isClickable());

        // The end of the lock-out turns the link on.
        lockedOut.setLinkEnabled(true);
        dialog.executePendingBindings();
        assertTrue(dialog.retryButton.isClickable());
    }
}
