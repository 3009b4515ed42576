/*
 * Pairs a transaction id with a biometric payload, sent as TransactionId and Data.
 */
package com.bravinia.io.network.request.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BioMetricVerificationRequest {

    @Expose
    @SerializedName("TransactionId")
    private String transactionId;
    /**
     * The Java name biometricData maps to the key Data, so renaming the field keeps the wire
     * format, while editing the annotation changes it.
     */
    @Expose
    @SerializedName("Data")
    private String biometricData;

    public BioMetricVerificationRequest(String transactionId, String biometricData) {
        this.transactionId = transactionId;
        this.biometricData = biometricData;
    }

    @Override
    public String toString() {
        return "BioMetricVerificationRequest{" +
                "transactionId='" + transactionId + '\'' +
                ", bioMetricData='" + biometricData + '\'' +
                '}';
    }
}
