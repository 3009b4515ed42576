/*
 * Status payload of a biometric recovery, giving an id, a secret and an SDK key from lowercase
 * JSON keys. Each is null when its key is missing.
 */
package com.bravinia.io.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiometricRecoveryStatusData {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("secret")
    @Expose
    private String secret;

    @SerializedName("sdkKey")
    @Expose
    private String sdkKey;

    public String getId() {
        return id;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getSecret() {
        return secret;
    }

    /**
     * Prints the secret and the SDK key in full alongside the id.
     */
    @Override
    public String toString() {
        return "BiometricRecoveryStatusData{" +
                "id='" + id + '\'' +
                ", secret='" + secret + '\'' +
                ", sdkKey='" + sdkKey + '\'' +
                '}';
    }
}
