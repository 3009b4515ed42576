/*
 * Follows the device's push key from the receiver to the server and checks the pushes that come
 * back. onNewToken hands over a key before setup, and registerKeys runs any registration service
 * the app has started. After an unlock the server holds the key. With the app stopped, a new
 * request yields push data, which the test passes to the receiver itself. With "Push
 * notifications" on, the receiver posts a notification; once the switch is off, it posts none.
 */
package app.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bravinia.io.Backend;
import com.bravinia.io.Device;
import com.bravinia.io.Home;
import com.bravinia.io.Screen;
import com.bravinia.io.app.fcm.PushMessagingService;
import com.bravinia.io.app.fcm.RegistrationIntentService;
import com.bravinia.io.server.BackendServer;
import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.activity.UnauthorizedActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Pushes of new requests: the device's notification key, handed over before setup or while locked, reaches the
 * backend at the next unlock; with the app locked in the background a partner's request gives a push, which the
 * receiver shows as a notification unless Settings' "Push notifications" is off. FCM's own transport is not here:
 * the test hands the backend's push to the receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aRequestMadeWhileTheAppIsInTheBackgroundIsNotifiedUnlessPushNotificationsAreOff() {
        // FCM hands the receiver its key at the first start, before setup, when the backend cannot take it yet
        BackendServer server = Backend.get();
        // Creates the receiver service and runs its onCreate so it can be called directly.
        PushMessagingService receiver = Robolectric.setupService(PushMessagingService.class);
        receiver.onNewToken("device-key");
        // Drains any registration the first key started now, so it does not run later in the test.
        registerKeys();

        UnauthorizedActivity setup = Device.registered(LockScreenTest.PIN);
        ActivityController<AuthorizedActivity> app = LockScreenTest.lockedApp(setup);
        assertTrue(Home.unlock(app.get(), LockScreenTest.PIN));
        Screen.waitFor(() -> ((LoginFragment) app.get().getCurrentFragment()).viewModel.finishResult.getValue() != null,
                10000);
        // The partnership gives the company a connected user, who receives the requests below.
        String shop = HomeScreenTest.partnership(app.get(), "Shop");
        String user = server.connectedUsers(shop).get(0);
        // the unlock registered the kept key
        registerKeys();
        // The server shows the key only after the unlock, which runs the registration drained
        // here.
        Screen.waitFor(() -> "device-key".equals(server.notificationKey(user)), 10000);

        // the app goes to the background and locks; a partner's request gives a push
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(setup);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(setup);
        // Stops the authorized activity after setup's, which puts the app in the background and
        // locks it.
        app.pause().stop();
        server.createRequest(shop, user, "Sign in", "Sign in to Shop", "Allow", "Deny", null, 0, 600);
        // The server's last push data is wrapped in a RemoteMessage and delivered to the receiver
        // directly.
        receiver.onMessageReceived(new RemoteMessage.Builder("device-key").setData(server.lastPush(user)).build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(512);
        assertEquals("com.bravinia.io.pendingRequests", shown.getChannelId());
        // The text counts the pending requests: one at this point.
        assertEquals("Pending requests (1)", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // FCM rotates the key while the app is locked: the next unlock registers it
        receiver.onNewToken("rotated-key");
        // Drains the registration started by the rotated key; the server is expected to show it
        // only after the next unlock, which is waited on below.
        registerKeys();

        // back in the app, "Push notifications" is turned off in Settings: a push then shows nothing
        app.restart().resume();
        assertTrue(Home.unlock(app.get(), LockScreenTest.PIN));
        registerKeys();
        Screen.waitFor(() -> "rotated-key".equals(server.notificationKey(user)), 10000);
        // Row 2 is taken to be the settings screen; the tap turns the push switch off.
        Home.tap(Home.row(app.get(), 2).getView(), "Push notifications");
        server.createRequest(shop, user, "Payment", "Pay 12 EUR to Shop", "Pay", "Cancel", null, 0, 600);
        // The server's push counts both pending requests, so the count is "2".
        assertEquals("2", server.lastPush(user).get("count"));
        // Clears the earlier notification, so a size of 0 below shows the receiver posted nothing.
        manager.cancelAll();
        receiver.onMessageReceived(new RemoteMessage.Builder("device-key").setData(server.lastPush(user)).build());
        assertEquals(0, shadowOf(manager).size());
    }

    /** Runs the key registrations that the app has started, as Android would. */
    private static void registerKeys() {
        Intent started;
        // Each call removes the next recorded service start, so the loop ends once the queue is
        // empty. Starts of other services are taken off the queue and not run.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (RegistrationIntentService.class.getName().equals(started.getComponent().getClassName())) {
                // handleIntent runs the service's work synchronously on the test thread.
                Robolectric.buildIntentService(RegistrationIntentService.class, started).create().handleIntent();
            }
        }
    }
}
