/*
 * Drives the unlocked home screen in Robolectric against the server from Backend.get. Requests
 * created on the server appear as pages in the pending-requests list, and tapping accept or reject
 * on a page changes their status on the server. unlockedHome reaches a loaded home screen.
 * partnership walks the add flow so the server has a connected user to address requests to.
 * backHome returns so the home screen reloads. Every wait on requests goes through inFrames, which
 * pauses the Choreographer and steps the main looper in 20 ms slices. partnership is
 * package-visible because PushNotificationTest reuses it.
 */
package app.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.NoFingerprintFragment;
import app.ui.fragment.RegisterRecoveryFragment;
import app.ui.fragment.ScanFaceFragment;

import com.bravinia.io.Backend;
import com.bravinia.io.Camera;
import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.R;
import com.bravinia.io.Screen;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.server.BackendServer;
import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The home screen of a registered device against the stand-in backend: the requests a partner makes, answered
 * there (with a face scan where the request asks for one), a request pushed while the app is open, and the sounds
 * of answered and expired requests.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Runs once before the first test, so the server exists before any activity is built; the
     * tests call Backend.get again for the server they create companies and requests on.
     */
    @BeforeClass
    public static void backend() {
        Backend.get();
    }

    /** The home screen, unlocked on the lock screen and loaded. */
    private static AuthorizedActivity unlockedHome() {
        // Goes through LockScreenTest: the device is registered with the shared PIN, and the
        // authorized activity starts behind the lock screen.
        AuthorizedActivity app = LockScreenTest.lockedApp(Device.registered(LockScreenTest.PIN)).get();
        assertTrue(Home.unlock(app, LockScreenTest.PIN));
        // A non-null finishResult is taken as the sign that the home screen has loaded; helpers
        // that read home(app).binding rely on it.
        Screen.waitFor(() -> home(app).viewModel.finishResult.getValue() != null, 10000);
        return app;
    }

    /**
     * Casts without a check, so it throws ClassCastException while another fragment is current;
     * callers wait for LoginFragment first.
     */
    private static LoginFragment home(AuthorizedActivity app) {
        return (LoginFragment) app.getCurrentFragment();
    }

    /**
     * Adds a partnership with a new company as a person does: from the home screen to the partnerships, "add", the
     * scanned QR code, "done"; the partnerships stay shown. Returns the company id.
     */
    static String partnership(AuthorizedActivity app, String name) {
        BackendServer server = Backend.get();
        // The site is built from the lowercased name, so "Shop" gives a host that starts with
        // "shop".
        String companyId = server.addCompany(name, "https://" + name.toLowerCase() + ".example", null);
        home(app).binding.bottomButton.getRoot().performClick();
        Screen.waitFor(() -> app.getCurrentFragment() instanceof PartnershipFragment, 5000);
        PartnershipFragment partnerships = (PartnershipFragment) app.getCurrentFragment();
        // The add flow runs as child fragments of the partnerships screen, inside
        // child_fragment_container, which child() reads.
        partnerships.binding.bottomButton.frameContainer.performClick();
        Screen.waitFor(() -> child(partnerships) instanceof AddConnectionFragment, 5000);
        ((AddConnectionFragment) child(partnerships)).binding.confirmButton.performClick();
        // Confirm starts a scanner activity for a result; no scanner runs, so the test answers
        // with RESULT_OK and the server's QR text for this company under SCAN_RESULT.
        Intent scan = shadowOf(app).getNextStartedActivityForResult().intent;
        shadowOf(app).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", server.partnershipQr(companyId)));
        Screen.waitFor(() -> child(partnerships) instanceof ConnectionEstablishedFragment, 20000);
        ((ConnectionEstablishedFragment) child(partnerships)).binding.titleView.performClick();
        // Tapping the title ends the add flow, and an empty child container means the list is
        // back. The partnerships screen stays current, so callers must call backHome.
        Screen.waitFor(() -> child(partnerships) == null, 5000);
        return companyId;
    }

    private static Fragment child(PartnershipFragment partnerships) {
        // Returns null when no child fragment is shown, which partnership waits for as the end of
        // the add flow.
        return partnerships.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
    }

    /** Back from the partnerships to the home screen, which loads what it shows. */
    private static void backHome(AuthorizedActivity app) {
        app.onBackPressed();
        // Waits only until LoginFragment is current, not until its requests are loaded; tests that
        // need the reload wait for it separately.
        inFrames(() -> app.getCurrentFragment() instanceof LoginFragment);
    }

    /**
     * Waits with the screen's frames running in step with the clock: a request's expiry bar is an animator, which
     * Robolectric would otherwise run to its end (timing the request out) at once.
     */
    private static void inFrames(BooleanSupplier condition) {
        // Nothing here unpauses the Choreographer, so it stays paused for the rest of the test and
        // every later wait keeps stepping frames.
        ShadowChoreographer.setPaused(true);
        Screen.waitFor(() -> {
            // Each poll advances the main looper's clock by 20 ms and runs whatever fell due, then
            // checks. An animator therefore advances only as fast as the polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, 20000);
    }

    private static int requestsShown(AuthorizedActivity app) {
        // Counts adapter items, not laid-out views, so the count changes as soon as the adapter's
        // data does.
        return home(app).binding.pendingRequestsRecyclerView.getAdapter().getItemCount();
    }

    /** The request page shown first, once laid out. */
    private static View firstPage(AuthorizedActivity app) {
        RecyclerView pages = home(app).binding.pendingRequestsRecyclerView;
        // A view holder for position 0 exists only after the RecyclerView has laid out, which
        // needs frames, so this waits through inFrames.
        inFrames(() -> pages.findViewHolderForAdapterPosition(0) != null);
        return pages.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View page, int id) {
        // Throws ClassCastException if the id is not a TextView on that page.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aPartnersRequestShowsOnTheHomeScreenAndIsAcceptedOrRejectedThere() {
        AuthorizedActivity app = unlockedHome();
        String shop = partnership(app, "Shop");
        BackendServer server = Backend.get();
        // The partnership just made gives the company one connected user, who receives both
        // requests.
        String user = server.connectedUsers(shop).get(0);
        String signIn = server.createRequest(shop, user, "Sign in", "Sign in to Shop", "Allow", "Deny", null, 0, 600);
        String payment = server.createRequest(shop, user, "Payment", "Pay 12 EUR to Shop", "Pay", "Cancel", null, 0, 600);

        backHome(app);
        // Both requests were created while the partnerships screen was shown, so they appear
        // through the reload that backHome triggers.
        inFrames(() -> requestsShown(app) == 2);
        // one page a request, with its partner, title, message and answers
        View page = firstPage(app);
        // The test does not fix the order of the pages, so it reads the first title and picks the
        // expected texts to match. If the first title is "Payment", it expects Cancel then Pay,
        // and first becomes the payment request.
        boolean signInFirst = text(page, R.id.request_title).equals("Sign in");
        assertEquals(signInFirst ? Arrays.asList("Shop", "Sign in", "Sign in to Shop", "Deny", "Allow")
                        : Arrays.asList("Shop", "Payment", "Pay 12 EUR to Shop", "Cancel", "Pay"),
                Arrays.asList(text(page, R.id.request_company), text(page, R.id.request_title),
                        text(page, R.id.request_message), text(page, R.id.request_reject), text(page, R.id.request_accept)));
        String first = signInFirst ? signIn : payment;
        String second = signInFirst ? payment : signIn;

        // Accepting removes that page, so the remaining request moves to position 0 and the next
        // firstPage call returns it.
        page.findViewById(R.id.request_accept).performClick();
        inFrames(() -> "Accepted".equals(server.requestStatus(first)) && requestsShown(app) == 1);
        firstPage(app).findViewById(R.id.request_reject).performClick();
        inFrames(() -> "Rejected".equals(server.requestStatus(second)) && requestsShown(app) == 0);
    }

    @Test
    public void aRequestThatAsksForTheFaceIsRefusedWhenTheFaceIsNotVerified() {
        // set up with biometric recovery, so the backend knows the face; setup then opens the home screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Camera permission was granted just before, so the face scan screen can open its preview
        // during setup.
        UnauthorizedActivity setup = Device.registered(LockScreenTest.PIN);
        ((NoFingerprintFragment) setup.getCurrentFragment()).binding.continueButton.performClick();
        Screen.waitFor(() -> setup.getCurrentFragment() instanceof RegisterRecoveryFragment, 5000);
        ((RegisterRecoveryFragment) setup.getCurrentFragment()).binding.secondOption.performClick();
        // The second recovery option is picked, then the secondary button moves on to the face
        // scan.
        setup.getSecondaryButton().performClick();
        Screen.waitFor(() -> setup.getCurrentFragment() instanceof ScanFaceFragment, 5000);
        // This picture is taken during setup, on the recovery face scan screen.
        Camera.takePicture(((ScanFaceFragment) setup.getCurrentFragment()).binding.cameraPreview, Camera.face());
        // Finishing setup records a started activity on the application. Robolectric does not
        // launch it, so the test builds AuthorizedActivity from that recorded intent.
        Screen.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000);
        AuthorizedActivity app = Robolectric.buildActivity(AuthorizedActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screen.waitFor(() -> app.getCurrentFragment() instanceof LoginFragment, 5000);

        LoginFragment home = home(app);
        String bank = partnership(app, "Bank");
        // Keeps the current result object so the wait below spots a fresh load by identity; a
        // reload that yields an equal list still counts.
        Object loaded = home.viewModel.requestsResult.getValue();
        backHome(app);
        inFrames(() -> home.viewModel.requestsResult.getValue() != loaded);

        // pushed: the home screen opened by setup gets it too
        BackendServer server = Backend.get();
        // Unlike the plain requests, this one passes "accept" and 3. The toast below agrees with
        // the 3: after one failed scan it reports 2 attempts left.
        String payment = server.createRequest(bank, server.connectedUsers(bank).get(0), "Payment", "Pay 40 EUR to Bank",
                "Pay", "Cancel", "accept", 3, 600);
        inFrames(() -> requestsShown(app) == 1);

        // accepting asks for the face; another face is not verified
        firstPage(app).findViewById(R.id.request_accept).performClick();
        // Also waits for the fragment's view, because its binding's camera preview is used right
        // after.
        inFrames(() -> app.getCurrentFragment() instanceof ScanFaceFragment && app.getCurrentFragment().getView() != null);
        Camera.takePicture(((ScanFaceFragment) app.getCurrentFragment()).binding.cameraPreview, Camera.face());
        inFrames(() -> "Biometric verification failed. 2 attempts left.".equals(ShadowToast.getTextOfLatestToast()));
        // The failed scan leaves the request active on the server.
        assertEquals("Active", server.requestStatus(payment));
        // The flow returns to the home screen with the page still listed.
        inFrames(() -> app.getCurrentFragment() instanceof LoginFragment && requestsShown(app) == 1);
    }

    @Test
    public void aRequestPushedWhileTheAppIsOpenShowsOnTheHomeScreen() {
        AuthorizedActivity app = unlockedHome();
        LoginFragment home = home(app);
        String shop = partnership(app, "Shop");
        // The same identity check as in the face test: the wait below passes only after a new
        // load.
        Object loaded = home.viewModel.requestsResult.getValue();
        backHome(app);
        inFrames(() -> home.viewModel.requestsResult.getValue() != loaded);
        // The home screen starts with no requests, so the single page below can only come from the
        // request made afterwards.
        assertEquals(0, requestsShown(app));

        BackendServer server = Backend.get();
        // Created while the home screen is open, and the test triggers no reload, so the page must
        // arrive through the open app.
        server.createRequest(shop, server.connectedUsers(shop).get(0), "Sign in", "Sign in to Shop", "Allow", "Deny",
                null, 0, 600);
        inFrames(() -> requestsShown(app) == 1);
        assertEquals("Sign in to Shop", text(firstPage(app), R.id.request_message));
    }

    @Test
    public void answeredAndExpiredRequestsSoundWhileTheirSwitchesAreOn() {
        AuthorizedActivity app = unlockedHome();
        String shop = partnership(app, "Shop");
        backHome(app);
        // the sound for an incoming request is another switch's: off here, so only the two under test sound
        AppManager.getBadgeCounter().setInAppSoundEnabled(false);
        // Registered after the in-app sound switch is turned off, so only players created from
        // here on are counted.
        List<ShadowMediaPlayer> sounds = sounds();

        requestsEnd(app, shop);
        // Two sounds: one for the request that ran out and one for the request that was accepted.
        assertEquals(2, sounds.size());

        // Row 2 is taken to be the settings screen. Pending bindings are run so the switch texts
        // are bound before Home.tap looks them up.
        SettingsFragment settings = (SettingsFragment) Home.row(app, 2);
        settings.binding.executePendingBindings();
        // Both switches were on, as the two sounds show, so these taps turn them off.
        Home.tap(settings.getView(), "Sound for answered requests");
        Home.tap(settings.getView(), "Sound for expired requests");
        backHome(app);
        requestsEnd(app, shop);
        // Still 2, so the second round of one expiry and one accept created no player.
        assertEquals(2, sounds.size());
    }

    /** One request runs out on the home screen, then another is accepted there. */
    private static void requestsEnd(AuthorizedActivity app, String shop) {
        BackendServer server = Backend.get();
        String user = server.connectedUsers(shop).get(0);
        // The last argument is 2 here and 600 elsewhere; this request is the one meant to run out.
        // The waits below see it appear and then vanish.
        server.createRequest(shop, user, "Sign in", "Sign in to Shop", "Allow", "Deny", null, 0, 2);
        inFrames(() -> requestsShown(app) == 1);
        // The page is removed by its expiry bar animator, which runs at clock speed only because
        // inFrames steps the frames.
        inFrames(() -> requestsShown(app) == 0);
        String payment = server.createRequest(shop, user, "Payment", "Pay 12 EUR to Shop", "Pay", "Cancel", null, 0, 600);
        inFrames(() -> requestsShown(app) == 1);
        // After the accept, the requests are reloaded; the wait compares this object's identity to
        // detect the new result.
        Object loaded = home(app).viewModel.requestsResult.getValue();
        firstPage(app).findViewById(R.id.request_accept).performClick();
        // the answer taken, the home screen loads its requests again
        inFrames(() -> "Accepted".equals(server.requestStatus(payment)) && home(app).viewModel.requestsResult.getValue() != loaded);
    }

    /**
     * The in-app sounds played from now on: the app makes a player for the default notification sound each time it
     * plays it.
     */
    private static List<ShadowMediaPlayer> sounds() {
        Application context = RuntimeEnvironment.getApplication();
        // ShadowMediaPlayer needs media info for a data source before a player for it can prepare.
        // This registers the default notification sound with 500 as its duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener replaces any earlier one. The list fills as players are created, and
        // callers read its size later; each player counts as one sound.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }
}
