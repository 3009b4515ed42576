/*
 * Result of registering biometric recovery. The single capitalized "UserRecoveryId" key maps to
 * userRecoveryId, which is null if the key is absent.
 */
package com.bravinia.io.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterBiometricRecoveryResponse {

    @SerializedName("UserRecoveryId")
    @Expose
    private String userRecoveryId;

    public String getUserRecoveryId() {
        return userRecoveryId;
    }

    @Override
    public String toString() {
        return "RegisterBiometricRecoveryResponse{" +
                "userRecoveryId='" + userRecoveryId + '\'' +
                '}';
    }
}
