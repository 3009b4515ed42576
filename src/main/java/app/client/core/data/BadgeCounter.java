/*
 * Persists app state under one preferences name through PreferencesStore's typed get and put
 * calls. Each getter gives its own default, so a value never stored reads as 0, as null, as false
 * for fingerprint blocking, or as true for every sound, vibration, push and data-collection
 * switch. Analytics reads isDataCollectionEnabled before each event, and the fingerprint code and
 * its IV are always written as a pair.
 */
package app.client.core.data;

import android.content.Context;

import app.support.PreferencesStore;

/**
 * The app's settings file: badge counts, the last time the history was seen, and the sound and
 * vibration switches. Every switch is on until it is turned off.
 */
public class BadgeCounter extends PreferencesStore {

    /**
     * These strings are the stored keys; renaming one leaves earlier saved values under the old
     * key, and the getter falls back to its default.
     */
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
    private static final String FINGERPRINT_CODE = "FINGERPRINT_CODE";
    private static final String FINGERPRINT_IV = "FINGERPRINT_IV";
    private static final String PUSH_NOTIFICATIONS = "PUSH_NOTIFICATIONS";
    private static final String NOTIFICATION_KEY = "NOTIFICATION_KEY";
    private static final String IN_APP_RESPONSE_SOUND = "IN_APP_RESPONSE_SOUND";
    private static final String IN_APP_TIMEOUT_SOUND = "IN_APP_TIMEOUT_SOUND";
    private static final String DATA_COLLECTION = "DATA_COLLECTION";

    public BadgeCounter(Context context) {
        // Every instance passes this same name, so all of them address one store.
        super(context, "app.settings");
    }

    public int getCount() {
        // Returns 0 until setCount has stored a value.
        return getInt(COUNT, 0);
    }

    public void setCount(int count) {
        putInt(COUNT, count);
    }

    public int getPendingCount() {
        // Defaults to 0 when nothing is stored.
        return getInt(PENDING_COUNT, 0);
    }

    public long getLastSeenTime() {
        // Stored as a long with default 0L, so 0 is what a caller sees before any time is saved.
        return getLong(LAST_SEEN_TIME, 0L);
    }

    public boolean isPushNotificationEnabled() {
        // Unlike fingerprint blocking, defaults to true, so push is on for a fresh install.
        return getBoolean(PUSH_NOTIFICATIONS, true);
    }

    public void setPushNotificationEnabled(boolean enabled) {
        putBoolean(PUSH_NOTIFICATIONS, enabled);
    }

    /**
     * The last notification key that FCM handed over; null until it has handed one over.
     */
    public String getNotificationKey() {
        return getString(NOTIFICATION_KEY, null);
    }

    public void setNotificationKey(String key) {
        // Overwrites the previous key, so only the latest one handed over is kept.
        putString(NOTIFICATION_KEY, key);
    }

    public boolean isNotificationSoundEnabled() {
        return getBoolean(NOTIFICATION_SOUND, true);
    }

    public void setNotificationSoundEnabled(boolean enabled) {
        putBoolean(NOTIFICATION_SOUND, enabled);
    }

    public boolean isNotificationVibrationEnabled() {
        return getBoolean(NOTIFICATION_VIBRATION, true);
    }

    public void setNotificationVibrationEnabled(boolean enabled) {
        putBoolean(NOTIFICATION_VIBRATION, enabled);
    }

    public boolean isInAppSoundEnabled() {
        return getBoolean(IN_APP_SOUND, true);
    }

    public void setInAppSoundEnabled(boolean enabled) {
        putBoolean(IN_APP_SOUND, enabled);
    }

    public boolean isInAppVibrationEnabled() {
        return getBoolean(IN_APP_VIBRATION, true);
    }

    public void setInAppVibrationEnabled(boolean enabled) {
        putBoolean(IN_APP_VIBRATION, enabled);
    }

    public boolean isInAppResponseSoundEnabled() {
        return getBoolean(IN_APP_RESPONSE_SOUND, true);
    }

    public void setInAppResponseSoundEnabled(boolean enabled) {
        putBoolean(IN_APP_RESPONSE_SOUND, enabled);
    }

    public boolean isInAppTimeoutSoundEnabled() {
        return getBoolean(IN_APP_TIMEOUT_SOUND, true);
    }

    public void setInAppTimeoutSoundEnabled(boolean enabled) {
        putBoolean(IN_APP_TIMEOUT_SOUND, enabled);
    }

    public boolean isKeyboardSoundEnabled() {
        return getBoolean(KEYBOARD_SOUND, true);
    }

    public void setKeyboardSoundEnabled(boolean enabled) {
        putBoolean(KEYBOARD_SOUND, enabled);
    }

    public boolean isKeyboardVibrationEnabled() {
        return getBoolean(KEYBOARD_VIBRATION, true);
    }

    public void setKeyboardVibrationEnabled(boolean enabled) {
        putBoolean(KEYBOARD_VIBRATION, enabled);
    }

    public boolean isDataCollectionEnabled() {
        // Analytics.logEvent reads this on every call, so setting it false stops event logging
        // from the next call on.
        return getBoolean(DATA_COLLECTION, true);
    }

    public void setDataCollectionEnabled(boolean enabled) {
        putBoolean(DATA_COLLECTION, enabled);
    }

    /**
     * Set after too many failed fingerprint reads; the settings' "use fingerprint" switch shows
     * the opposite and clears it again.
     */
    public boolean isFingerprintBlocked() {
        // Defaults to false, the one flag here that starts off, so fingerprint use is allowed
        // until the block is set.
        return getBoolean(FINGERPRINT_BLOCKED, false);
    }

    public void setFingerprintBlocked(boolean blocked) {
        putBoolean(FINGERPRINT_BLOCKED, blocked);
    }

    /**
     * The personal code encrypted with the fingerprint key, and its IV, both Base64; null when no
     * fingerprint is set up. Null values remove them.
     */
    public String getFingerprintCode() {
        return getString(FINGERPRINT_CODE, null);
    }

    public String getFingerprintIv() {
        return getString(FINGERPRINT_IV, null);
    }

    public void setFingerprintCode(String code, String iv) {
        // Written in two separate puts under two keys; keep them in step, since an IV only works
        // with the ciphertext it was made for.
        putString(FINGERPRINT_CODE, code);
        putString(FINGERPRINT_IV, iv);
    }
}
