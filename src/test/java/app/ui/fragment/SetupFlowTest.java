/*
 * Runs setup flows of the real app against the server from Backend.get(), which is started once in
 * @BeforeClass, before any activity. Device.registered takes an UnauthorizedActivity through code
 * entry. The tests then cover what follows: the done screen on a device without a reader, the
 * launch of a registered device, opting into biometric recovery with a camera picture, recovering
 * an identity on a second device from a QR result and a face, and cancelling setup from the top
 * frame. vaults() is the CovrDirectory folder under the app's files dir; its entry count shows
 * whether the store holds data, with two entries after registration and none after cancelling.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import app.fragment.settings.AppUnlockedFragment;

import com.bravinia.io.Backend;
import com.bravinia.io.Camera;
import com.bravinia.io.Device;
import com.bravinia.io.R;
import com.bravinia.io.Screen;
import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.sdk.CovrNewMainInterface;
import com.bravinia.io.sdk.request.RegisterRecoveryRequest;
import com.bravinia.io.sdk.request.RegisterRequest;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/**
 * Setup on the real app against the stand-in backend: registering with a personal code, a registered device's
 * start, opting into biometric recovery, recovery of an identity on a new device, and cancelling setup.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupFlowTest {

    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    /**
     * The same folder is passed to CovrNewMainInterface.Builder in the recovery test, so the
     * interface playing the old device writes where the app later reads.
     */
    private static File vaults() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "CovrDirectory");
    }

    @Test
    public void aCodeEnteredTwiceRegistersTheDevice() {
        UnauthorizedActivity activity = Device.registered("958274");
        // Back, by key or by button, no longer leads into the code pages
        activity.onBackPressed();
        activity.getPrimaryButton().performClick();
        // Idling runs any fragment change the two Back actions queued; NoFingerprintFragment still
        // being current afterwards shows that both were ignored.
        shadowOf(Looper.getMainLooper()).idle();

        // no fingerprint reader here: the done screen, still in setup
        assertTrue(activity.getCurrentFragment() instanceof NoFingerprintFragment);
        assertTrue(((NoFingerprintFragment) activity.getCurrentFragment()).isSetupMode());
        // Two entries in the store folder after registration; the recovery test expects the same
        // count on the new device.
        assertEquals(2, vaults().list().length);
    }

    @Test
    public void aRegisteredDeviceStartsBehindTheLockScreen() {
        // Registering first puts data in the store, so the launch below takes the path for a
        // registered device.
        Device.registered("958274");

        // The launcher intent starts the activity as from the home screen, without the tutorial
        // extra the other tests pass.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(UnauthorizedActivity.class, launch).setup();
        // The next activity starts only after startup work, so its intent is polled for up to
        // 20000 ms.
        Screen.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthorizedActivity.class.getName(), next.getComponent().getClassName());
        // The missing IS_ENTERED_AFTER_REGISTRATION extra marks a plain start; the biometric
        // recovery test expects the same extra set to true.
        assertFalse(next.hasExtra("IS_ENTERED_AFTER_REGISTRATION"));

        // Robolectric only records the started intent and launches nothing, so AuthorizedActivity
        // is built by hand from it.
        AuthorizedActivity authorized = Robolectric.buildActivity(AuthorizedActivity.class, next).setup().get();
        Screen.waitFor(() -> authorized.getSupportFragmentManager()
                .findFragmentById(R.id.activity_lockscreen_container) instanceof AppUnlockedFragment, 5000);
    }

    @Test
    public void choosingBiometricRecoveryRegistersTheFaceAndEndsSetup() throws Exception {
        // The face scan uses the camera, so the permission is granted before any screen asks for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UnauthorizedActivity activity = Device.registered("958274");
        ((NoFingerprintFragment) activity.getCurrentFragment()).binding.continueButton.performClick();
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof RegisterRecoveryFragment, 5000);
        ((RegisterRecoveryFragment) activity.getCurrentFragment()).binding.secondOption.performClick();
        // After secondOption is picked on RegisterRecoveryFragment, the secondary button confirms
        // the choice and leads to ScanFaceFragment.
        activity.getSecondaryButton().performClick();
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof ScanFaceFragment, 5000);

        // The same face bytes are used for the picture and for the lookup at the end, so
        // recoveryQr(face) finds a record only if this face was registered.
        byte[] face = Camera.face();
        Camera.takePicture(((ScanFaceFragment) activity.getCurrentFragment()).binding.cameraPreview, face);

        // Once recovery is registered, setup hands over to AuthorizedActivity, and the intent is
        // polled for up to 20000 ms.
        Screen.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthorizedActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IS_ENTERED_AFTER_REGISTRATION", false));
        assertNotNull(Backend.get().recoveryQr(face));
    }

    @Test
    public void anIdentityIsRecoveredOnANewDevice() throws Exception {
        // the old device: registered with a face, biometric recovery set up; then its data is gone
        byte[] face = Camera.face();
        // A separate store interface on the same vaults folder plays the old device: it registers
        // with a code and a face, enables image recovery, then locks and clears so the app finds
        // the store unregistered.
        CovrNewMainInterface old = new CovrNewMainInterface.Builder().build(RuntimeEnvironment.getApplication(), vaults());
        old.register(new RegisterRequest("958274".toCharArray(), face)).blockingAwait();
        old.registerBiometricRecovery(RegisterRecoveryRequest.getImageRecoveryRequest(face)).blockingAwait();
        // andThen subscribes to clear() only after lock() completes, and blockingAwait waits for
        // both.
        old.lock().andThen(old.clear()).blockingAwait();
        assertFalse(old.isRegistered().blockingGet());

        // the new device: scan the recovery QR code, then the face, then set a new personal code
        UnauthorizedActivity activity = Robolectric.buildActivity(UnauthorizedActivity.class,
                new Intent().putExtra("tutorial", true)).setup().get();
        // SetupStartFragment is shown directly, so the flow starts at the screen with the recover
        // button.
        activity.showFragment(SetupStartFragment.newInstance(), null, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.recover_button).performClick();
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof RecoveryFragment, 5000);
        // without a scanner app the tap starts nothing and the screen stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((RecoveryFragment) activity.getCurrentFragment()).binding.button.performClick();
        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, so reaching this assertion shows the click handled the failed start
        // itself.
        assertTrue(activity.getCurrentFragment() instanceof RecoveryFragment);
        // With checks off, the same tap records the scan intent even though no activity resolves
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        ((RecoveryFragment) activity.getCurrentFragment()).binding.button.performClick();
        // getNextStartedActivityForResult returns the recorded request, and receiveResult delivers
        // a result to the activity for that intent.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", Backend.get().recoveryQr(face)));
        // The SCAN_RESULT extra carries the QR the server holds for this face, which takes the
        // flow on to the face scan.
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof ScanFaceFragment, 5000);

        Camera.takePicture(((ScanFaceFragment) activity.getCurrentFragment()).binding.cameraPreview, face);
        // After the face picture, the flow must reach CreateCodeFragment within 20000 ms, where
        // the new device sets its own code, 603917.
        Screen.waitFor(() -> activity.getCurrentFragment() instanceof CreateCodeFragment, 20000);
        Device.enterCode((CreateCodeFragment) activity.getCurrentFragment(), "603917");

        Screen.waitFor(() -> activity.getCurrentFragment() instanceof NoFingerprintFragment, 30000);
        // Unlike after a plain registration, the done screen is not in setup mode after a
        // recovery.
        assertFalse(((NoFingerprintFragment) activity.getCurrentFragment()).isSetupMode());
        // The same two store entries as after a fresh registration show that recovery filled the
        // store.
        assertEquals(2, vaults().list().length);
    }

    @Test
    public void cancellingSetupClearsTheStoreAndStartsOver() {
        UnauthorizedActivity activity = Device.registered("958274");

        // Clicking top_frame opens a dialog titled with cancel_setup_dialog_title.
        activity.findViewById(R.id.top_frame).performClick();
        Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 2000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.cancel_setup_dialog_title), shadowOf(dialog).getTitle().toString());
        // The negative button is the one that cancels setup here: the store is cleared and
        // TutorialFragment comes back.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        Screen.waitFor(() -> activity.getCurrentFragment() instanceof TutorialFragment, 10000);
        String[] left = vaults().list();
        // list() returns null if the folder itself is gone, so both a missing folder and an empty
        // one count as cleared.
        assertTrue(left == null || left.length == 0);
    }
}
