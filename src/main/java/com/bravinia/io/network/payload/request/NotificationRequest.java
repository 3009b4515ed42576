/*
 * JSON body pairing a notification key with a platform and a tag; it has no getters, so Gson reads
 * its fields by reflection.
 */
package com.bravinia.io.network.payload.request;

import com.google.gson.annotations.SerializedName;

public class NotificationRequest {

    @SerializedName("NotificationKey")
    private String notificationKey;

    @SerializedName("Platform")
    private String platform;

    @SerializedName("Tag")
    private String tag;

    public NotificationRequest(String notificationKey, String platform, String tag) {
        this.notificationKey = notificationKey;
        this.platform = platform;
        this.tag = tag;
    }
}
