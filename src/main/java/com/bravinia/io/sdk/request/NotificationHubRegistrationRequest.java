/*
 * Holds a notification key to register, paired with a platform label. The constructor fixes the
 * platform to ANDROID, and only the key can be replaced later through its setter.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;

@Keep
public class NotificationHubRegistrationRequest {

    private String notificationKey;
    private String platform;

    public NotificationHubRegistrationRequest(String notificationKey) {
        this.notificationKey = notificationKey;
        // Set here and nowhere else, since there is no setter, so every instance reports ANDROID.
        platform = "ANDROID";
    }

    public String getNotificationKey() {
        return notificationKey;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Swaps the key after construction; the platform stays unchanged.
     */
    public void setNotificationKey(String notificationKey) {
        this.notificationKey = notificationKey;
    }

    @Override
    public String toString() {
        return "NotificationHubRegistrationRequest{" +
                "notificationKey='" + notificationKey + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }
}
