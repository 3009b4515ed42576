/*
 * Checks fingerprint enrolment and unlocking. Before each test the fingerprint manager gets a
 * detected reader with one enrolled fingerprint, the keyguard is secure, and USE_FINGERPRINT is
 * granted, so the app offers fingerprint setup after the code. enrolledAndRestarted registers with
 * PIN, makes the reader succeed on FingerprintSetupFragment, waits for RegisterRecoveryFragment,
 * restarts, and waits for a resumed lock screen. One test then unlocks with the finger. The other
 * fails three times and expects the icon gone, the block flag set in AppManager's badge counter,
 * and the code still unlocking.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import app.fragment.settings.LoginFragment;

import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.R;
import com.bravinia.io.Screen;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

/**
 * A device with a fingerprint reader and one enrolled finger: the finger is enrolled on the screen after the
 * personal code, and after a restart it unlocks the lock screen; three misses there block it and leave code entry.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintFlowTest {

    private static final String PIN = "958274";

    /**
     * The shadow of the application's FingerprintManager; authenticationSucceeds and
     * authenticationFails answer the authentication the app has started on it.
     */
    private ShadowFingerprintManager reader;

    @Before
    public void reader() {
        Application app = RuntimeEnvironment.getApplication();
        // Shadow.extract returns the shadow behind the app's own FingerprintManager, so the
        // settings made here are what the app sees.
        reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
    }

    /** Registers, touches the reader with the enrolled finger on the screen after the code, then starts again. */
    private AuthorizedActivity enrolledAndRestarted() {
        UnauthorizedActivity setup = Device.registered(PIN);
        // Checked first, so the reader's success below lands while the fingerprint setup screen is
        // current.
        assertTrue(setup.getCurrentFragment() instanceof FingerprintSetupFragment);
        reader.authenticationSucceeds();
        // later() runs first on every poll and advances the main looper by 100 ms before the
        // fragment is checked; it always returns true, so it only moves the clock.
        Screen.waitFor(() -> later() && setup.getCurrentFragment() instanceof RegisterRecoveryFragment, 5000);

        AuthorizedActivity app = Home.restart();
        // The null check guards the isResumed call, since lockScreen returns null until a lock
        // screen is shown.
        Screen.waitFor(() -> Home.lockScreen(app) != null && Home.lockScreen(app).isResumed(), 5000);
        return app;
    }

    /** The reader's answers reach the screen after a short delay. */
    private static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    @Test
    public void aFingerEnrolledAfterTheCodeUnlocksTheLockScreenAfterARestart() {
        AuthorizedActivity app = enrolledAndRestarted();

        reader.authenticationSucceeds();
        // A null lock screen means the finger dismissed it, leaving LoginFragment as the current
        // fragment.
        Screen.waitFor(() -> later() && Home.lockScreen(app) == null, 5000);
        assertTrue(app.getCurrentFragment() instanceof LoginFragment);
    }

    @Test
    public void threeMissesBlockTheFingerprintAndLeaveCodeEntry() {
        AuthorizedActivity app = enrolledAndRestarted();
        View icon = Home.lockScreen(app).getView().findViewById(R.id.fingerprint_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());

        // Three consecutive failures are what the test expects to cause the block; fewer failures
        // are not checked here.
        for (int miss = 0; miss < 3; miss++) {
            reader.authenticationFails();
        }
        Screen.waitFor(() -> later() && icon.getVisibility() == View.GONE, 5000);
        assertTrue(AppManager.getBadgeCounter().isFingerprintBlocked());
        // the lock screen no longer listens; the code still unlocks
        assertThrows(IllegalStateException.class, reader::authenticationSucceeds);
        assertTrue(Home.unlock(app, PIN));
    }
}
