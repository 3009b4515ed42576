/*
 * Describes a user's answer to a transaction: the transaction, whether it was accepted, and
 * optional biometric bytes. The fields are set only by the constructors and are read through the
 * getters.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.bravinia.io.sdk.response.Transaction;

import java.util.Arrays;

@Keep
public class TransactionConfirmationRequest {

    private Transaction transaction;
    private boolean accept;
    @Nullable
    private byte[] bioMetricData;

    /**
     * Leaves transaction null and accept false, and bioMetricData stays null.
     */
    public TransactionConfirmationRequest() {
    }

    /**
     * Without biometrics, bioMetricData stays null.
     */
    public TransactionConfirmationRequest(Transaction transaction, boolean accept) {
        this.transaction = transaction;
        this.accept = accept;
    }

    /**
     * Keeps the byte array by reference; it may be null.
     */
    public TransactionConfirmationRequest(Transaction transaction, boolean accept, @Nullable byte[] bioMetricData) {
        this.transaction = transaction;
        this.accept = accept;
        this.bioMetricData = bioMetricData;
    }

    @Nullable
    public byte[] getBioMetricData() {
        return bioMetricData;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public boolean isAccept() {
        return accept;
    }

    /**
     * Arrays.toString prints null when no biometrics were given and otherwise lists every byte.
     */
    @Override
    public String toString() {
        return "TransactionConfirmationRequest{" +
                "transaction=" + transaction +
                ", accept=" + accept +
                ", bioMetricData=" + Arrays.toString(bioMetricData) +
                '}';
    }
}
