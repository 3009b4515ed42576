/*
 * Outcome of a biometric check: whether it succeeded and how many attempts remain, from
 * "IsSucceeded" and "RemainingCountAttempts". Both fields are primitives, so missing keys read as
 * false and 0, which looks the same as a failed last attempt.
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BioMetricVerificationResponse {

    @SerializedName("IsSucceeded")
    @Expose
    private boolean isSucceeded;

    @SerializedName("RemainingCountAttempts")
    @Expose
    private int remainingCountAttempts;

    public int getRemainingCountAttempts() {
        return remainingCountAttempts;
    }

    public boolean isSucceeded() {
        return isSucceeded;
    }

    @Override
    public String toString() {
        return "BioMetricVerificationResponse{" +
                "isSucceeded=" + isSucceeded +
                ", remainingCountAttempts=" + remainingCountAttempts +
                '}';
    }
}
