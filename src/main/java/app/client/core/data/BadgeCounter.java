package app.client.core.data;

import android.content.Context;

import app.support.PreferencesStore;

/**
 * The app's settings file: badge counts, the last time the history was seen, and the sound and
 * vibration switches. Every switch is on until it is turned off.
 */
public class BadgeCounter extends PreferencesStore {

    private static final String COUNT = "BADGE_COUNT";
    private static final String PENDING_COUNT = "PENDING_COUNT";
    private static final String LAST_SEEN_TIME = "LAST_SEEN_TIME";
    private static final String NOTIFICATION_SOUND = "NOTIFICATION_SOUND";
    private static final String NOTIFICATION_VIBRATION = "NOTIFICATION_VIBRATION";
    private static final String IN_APP_SOUND = "IN_APP_SOUND";
    private static final String IN_APP_VIBRATION = "IN_APP_VIBRATION";
    private static final String KEYBOARD_SOUND = "KEYBOARD_SOUND";
    private static final String KEYBOARD_VIBRATION = "KEYBOARD_VIBRATION";
    private static final String FINGERPRINT_BLOCKED = "FINGERPRINT_BLOCKED";

    public BadgeCounter(Context context) {
        super(context, "app.settings");
    }

    public int getCount() {
        return getInt(COUNT, 0);
    }

    public void setCount(int count) {
        putInt(COUNT, count);
    }

    public int getPendingCount() {
        return getInt(PENDING_COUNT, 0);
    }

    public long getLastSeenTime() {
        return getLong(LAST_SEEN_TIME, 0L);
    }

    public boolean isNotificationSoundEnabled() {
        return getBoolean(NOTIFICATION_SOUND, true);
    }

    public boolean isNotificationVibrationEnabled() {
        return getBoolean(NOTIFICATION_VIBRATION, true);
    }

    public boolean isInAppSoundEnabled() {
        return getBoolean(IN_APP_SOUND, true);
    }

    public boolean isInAppVibrationEnabled() {
        return getBoolean(IN_APP_VIBRATION, true);
    }

    public boolean isKeyboardSoundEnabled() {
        return getBoolean(KEYBOARD_SOUND, true);
    }

    public boolean isKeyboardVibrationEnabled() {
        return getBoolean(KEYBOARD_VIBRATION, true);
    }

    public void setFingerprintBlocked(boolean blocked) {
        putBoolean(FINGERPRINT_BLOCKED, blocked);
    }
}
