/*
 * Carries a recovery id, a biometric payload string and its kind as a JSON body keyed
 * UserRecoveryId, Data and BiometricType. All three are set once through the constructor and have
 * no getters.
 */
package com.bravinia.io.network.request.identity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiometricRecoveryRequest {

    @Expose
    @SerializedName("UserRecoveryId")
    private String userRecoveryId;
    @Expose
    @SerializedName("Data")
    private String data;
    /**
     * Written through whatever adapter Gson holds for BiometricDataType; with that enum's
     * Serializer registered, it appears as "picture" or "voice".
     */
    @Expose
    @SerializedName("BiometricType")
    private BiometricDataType biometricType;

    public BiometricRecoveryRequest(String userRecoveryId, String data, BiometricDataType biometricType) {
        this.userRecoveryId = userRecoveryId;
        this.data = data;
        this.biometricType = biometricType;
    }

    @Override
    public String toString() {
        return "BiometricRecoveryRequest{" +
                "userRecoveryId='" + userRecoveryId + '\'' +
                ", data='" + data + '\'' +
                ", biometricType=" + biometricType +
                '}';
    }
}
