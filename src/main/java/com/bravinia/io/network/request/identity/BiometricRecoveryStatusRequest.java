/*
 * Reports a status for a given recovery id together with a timestamp, serialized under
 * UserRecoveryId, Status and Timestamp. Values are fixed at construction.
 */
package com.bravinia.io.network.request.identity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiometricRecoveryStatusRequest {

    @Expose
    @SerializedName("UserRecoveryId")
    private String userRecoveryId;
    @Expose
    @SerializedName("Status")
    private BiometricRecoveryStatus status;
    /**
     * A primitive long, so it is always written and never null; its unit is decided by whoever
     * builds the request.
     */
    @Expose
    @SerializedName("Timestamp")
    private long timestamp;

    public BiometricRecoveryStatusRequest(String userRecoveryId, BiometricRecoveryStatus status, long timestamp) {
        this.userRecoveryId = userRecoveryId;
        this.status = status;
        this.timestamp = timestamp;
    }


    @Override
    public String toString() {
        return "BiometricRecoveryStatusRequest{" +
                "userRecoveryId='" + userRecoveryId + '\'' +
                ", status=" + status +
                ", timestamp=" + timestamp +
                '}';
    }
}
