/*
 * Result of an authentication call, read from lowercase JSON keys. Only the access token and the
 * nullable SDK key have getters; id, secret, the success flag and status appear only in toString.
 */
package com.bravinia.io.network.response.auth;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("secret")
    @Expose
    private String secret;

    /**
     * The field is a primitive boolean, so an absent "isSuccess" key reads as false.
     */
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;

    @SerializedName("accessToken")
    @Expose
    private String accessToken;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Null when the response has no "sdkKey" key, so it must be checked before use.
     */
    @SerializedName("sdkKey")
    @Expose
    @Nullable
    private String sdkKey;

    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getSdkKey() {
        return sdkKey;
    }

    @Override
    public String toString() {
        return "AuthResponse{" +
                "id='" + id + '\'' +
                ", secret='" + secret + '\'' +
                ", isSuccess=" + isSuccess +
                ", accessToken='" + accessToken + '\'' +
                ", status='" + status + '\'' +
                ", sdkKey='" + sdkKey + '\'' +
                '}';
    }
}
