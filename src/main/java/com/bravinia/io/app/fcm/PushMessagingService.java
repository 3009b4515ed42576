/*
 * Firebase messaging entry point with two paths. onNewToken stores the token in BadgeCounter first
 * and then starts RegistrationIntentService with it. onMessageReceived reads the push's text and
 * count from its data map, shows the notification, and then asks for a ringtone and a vibration.
 */
package com.bravinia.io.app.fcm;

import android.content.Intent;

import app.push.PushMessage;
import app.support.NotificationHelper;

import com.bravinia.io.app.AppManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the device's notification key and the backend's pushes of new requests. The key is kept
 * in BadgeCounter and goes to RegistrationIntentService, which registers it with the backend (again
 * at each unlock, see AuthorizedActivity.refresh); a push shows the pending-request
 * notification while the user allows push notifications in Settings.
 */
public class PushMessagingService extends FirebaseMessagingService {
    /**
     * The push's data: the notification text and the number of pending requests.
     */
    public static final String DATA_TEXT = "text";
    /**
     * Read with Integer.parseInt, so the count must be a decimal integer string; a missing or
     * malformed value throws NumberFormatException.
     */
    public static final String DATA_COUNT = "count";

    @Override
    public void onNewToken(String token) {
        // Kept so that each unlock registers it again: before setup or while locked this fails.
        AppManager.getBadgeCounter().setNotificationKey(token);
        // IntentService runs onHandleIntent on its worker thread, so the registration call stays
        // off the main thread.
        startService(new Intent(this, RegistrationIntentService.class)
                .putExtra(RegistrationIntentService.EXTRA_NOTIFICATION_KEY, token));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The check comes first, so with push notifications off, a message shows nothing and makes
        // no sound or vibration.
        if (!AppManager.getBadgeCounter().isPushNotificationEnabled()) {
            return;
        }
        // Both values come from the data payload map; a missing text key gives null text.
        Map<String, String> data = message.getData();
        NotificationHelper.showPendingRequestNotification(this,
                new PushMessage(data.get(DATA_TEXT), Integer.parseInt(data.get(DATA_COUNT))));
        // Each follows its own push setting.
        NotificationHelper.playRingtone(this);
        NotificationHelper.vibrateDevice(this);
    }
}
