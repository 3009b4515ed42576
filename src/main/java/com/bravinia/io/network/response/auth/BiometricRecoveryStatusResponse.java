/*
 * Envelope pairing a recovery status payload with a list of ErrorResponse items, read from the
 * lowercase "data" and "errors" keys. Like BiometricRecoveryResponse, it leaves either part null
 * when the key is absent.
 */
package com.bravinia.io.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BiometricRecoveryStatusResponse {

    @SerializedName("data")
    @Expose
    private BiometricRecoveryStatusData data;

    @SerializedName("errors")
    @Expose
    private List<ErrorResponse> errors;

    public BiometricRecoveryStatusData getData() {
        return data;
    }

    public List<ErrorResponse> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        return "BiometricRecoveryStatusResponse{" +
                "data=" + data +
                ", errors=" + errors +
                '}';
    }
}
