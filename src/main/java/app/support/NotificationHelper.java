/*
 * Shows and cancels the app's system notifications and plays the in-app alerts for new requests.
 * The two notification methods create their channel first on API 26 and later, then post under the
 * shared id 512, so each notification replaces the other. The sound and vibration methods read
 * their on/off switches from AppManager's badge counter. The toast checks MainThreadHelper's
 * current screen, which ties it to the screen names that callers set there.
 */
package app.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import app.fragment.settings.LoginFragment;
import app.push.PushMessage;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.activity.UnauthorizedActivity;

public abstract class NotificationHelper {

    /**
     * Compared with MainThreadHelper.getCurrentScreen(), so screens must store their class name
     * there for this match to hold.
     */
    private final static String HOME_SCREEN = LoginFragment.class.getName();

    public static void cancelNotification(final Context context) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 512 is the one both show methods use, so this removes whichever of the two was posted
        // last.
        notificationManager.cancel(512);
    }

    public static void showPendingRequestNotification(final Context context, PushMessage message) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // When the user has turned off the app's notifications, nothing is built or posted.
        if (notificationManagerCompat.areNotificationsEnabled()) {
            // The channel id must equal the one in createPendingRequestsChannel. Priority is set
            // twice, and the later PRIORITY_HIGH is the one kept; the empty vibration array gives
            // a pattern with no steps.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "com.bravinia.io.pendingRequests")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentTitle(AppManager.getResources2().getString(R.string.app_name))
                    .setVibrate(new long[0])
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentText(message.getText())
                    .setTicker(message.getText());

            Intent notifyIntent = new Intent(context, UnauthorizedActivity.class);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(UnauthorizedActivity.class);
            stackBuilder.addNextIntent(notifyIntent);
            // TaskStackBuilder adds the parent activities declared for UnauthorizedActivity, so
            // Back from the opened screen goes through that stack; FLAG_UPDATE_CURRENT reuses the
            // pending intent for request code 0 and updates its extras.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(resultPendingIntent);

            // The channel must exist before notify on API 26 and later; creating it again with the
            // same id keeps the importance the user already has.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createPendingRequestsChannel(context);
            }

            notificationManagerCompat.notify(512, notificationBuilder.build());

        }
    }

    public static void showBadgeNotification(final Context context, PushMessage message) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        if (notificationManagerCompat.areNotificationsEnabled()) {
            // Uses the badge channel id, which must equal the one in createBadgeChannel, and
            // minimum priority; unlike the pending-request notification, it has no content intent.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "com.bravinia.io.badgeCount")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_MIN)
                    .setContentTitle(AppManager.getResources2().getString(R.string.app_name))
                    .setVibrate(new long[0])
                    .setContentText(message.getText())
                    .setTicker(message.getText());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createBadgeChannel(context);
            }

            notificationManagerCompat.notify(512, notificationBuilder.build());

        }
    }

    public static void showNewRequestAlert(final Context context) {

        // Sound and vibration each follow their own in-app switch and do not depend on the system
        // notification setting.
        playSoundAlert(context);
        vibrateAlert(context);

        // The toast is skipped while the home screen, which lists the requests, is shown. It is
        // posted to the main thread because Toast needs a Looper thread.
        if (!HOME_SCREEN.equals(MainThreadHelper.getCurrentScreen())) {
            MainThreadHelper.postToMainThread(() -> {
                Toast.makeText(context, context.getString(R.string.toast_inapp_new_request), Toast.LENGTH_SHORT).show();
            });
        }

    }

    public static void playRingtone(final Context context) {

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // Needs both the app's notifications to be enabled and the notification-sound switch to be
        // on.
        if (notificationManagerCompat.areNotificationsEnabled() && (AppManager.getBadgeCounter().isNotificationSoundEnabled())) {
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(context, notificationSound);
            // A failure to play is only printed, so an alert sound never stops the caller.
            try {
                ringtone.play();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void vibrateDevice(final Context context) {

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // Gated the same way as playRingtone, but by the vibration switch.
        if (notificationManagerCompat.areNotificationsEnabled() && (AppManager.getBadgeCounter().isNotificationVibrationEnabled())) {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (v.hasVibrator()) {
                // A single 800 ms pulse, on devices that report having a vibrator.
                v.vibrate(800);
            }
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createPendingRequestsChannel(Context context) {
        // Notification channels exist only on API 26+
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The whole setup is skipped when the system service is not available.
        if (notificationManager != null) {
            CharSequence name = context.getString(R.string.channel_name);
            String description = context.getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("com.bravinia.io.pendingRequests", name, importance);
            channel.setDescription(description);

            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(false);
            // Repeats the importance already passed to the constructor.
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(channel);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createBadgeChannel(Context context) {
        // Notification channels exist only on API 26+
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            CharSequence name = context.getString(R.string.channel_name);
            String description = context.getString(R.string.channel_silent_description);
            // Minimum importance keeps badge-count notifications silent, and lights are turned off
            // for this channel.
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel channel = new NotificationChannel("com.bravinia.io.badgeCount", name, importance);
            channel.setDescription(description);

            channel.enableLights(false);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(false);

            notificationManager.createNotificationChannel(channel);
        }
    }

    private static void playSoundAlert(final Context context) {
        // Reads the in-app sound switch and passes it to the shared player.
        playInAppSound(context, AppManager.getBadgeCounter().isInAppSoundEnabled());
    }

    /**
     * The in-app sound while the given switch (new, answered or expired requests) is on.
     */
    public static void playInAppSound(final Context context, boolean switchOn) {
        // A false switch makes the call do nothing, so callers can pass any of the per-event
        // switches directly.
        if (switchOn) {
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(context, notificationSound);
            try {
                ringtone.play();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void vibrateAlert(final Context context) {
        // The in-app vibration switch alone gates this; the system notification setting is not
        // checked.
        if (AppManager.getBadgeCounter().isInAppVibrationEnabled()) {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (v.hasVibrator()) {
                v.vibrate(800);
            }
        }
    }


}
