/*
 * Registers a biometric sample and its kind as a JSON body keyed Data and BiometricType. Both
 * fields are final, so an instance cannot change after construction.
 */
package com.bravinia.io.network.request.identity;

import com.google.gson.annotations.SerializedName;

public class RegisterBiometricRecoveryRequest {
    @SerializedName("Data")
    private final String data;
    @SerializedName("BiometricType")
    private final BiometricDataType biometricType;

    public RegisterBiometricRecoveryRequest(String data, BiometricDataType biometricType) {
        this.data = data;
        this.biometricType = biometricType;
    }

    @Override
    public String toString() {
        // Labels the payload biometricData, although its JSON key is Data.
        return "RegisterBiometricRecoveryRequest{" +
                "biometricData='" + data + '\'' +
                ", biometricType=" + biometricType +
                '}';
    }
}
