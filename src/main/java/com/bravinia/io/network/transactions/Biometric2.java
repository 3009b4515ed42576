/*
 * Biometric requirement of a transaction: the requested biometric type and the maximum number of
 * attempts, from "BiometricType" and "MaxAttemptCount". An absent count reads as 0, and an absent
 * type as null.
 */
package com.bravinia.io.network.transactions;

import com.bravinia.io.network.request.notification.BiometricType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Biometric2 {

    @SerializedName("BiometricType")
    @Expose
    private BiometricType biometricType;

    @SerializedName("MaxAttemptCount")
    @Expose
    private int maxAttemptCount;

    public BiometricType getBiometricType() {
        return biometricType;
    }

    public int getMaxAttemptCount() {
        return maxAttemptCount;
    }

    /**
     * The label printed is "Biometric", not the class name.
     */
    @Override
    public String toString() {
        return "Biometric{" +
                "biometricType=" + biometricType +
                ", maxAttemptCount=" + maxAttemptCount +
                '}';
    }
}
