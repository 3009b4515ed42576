/*
 * Envelope for biometric recovery, read from the lowercase "data" and "errors" keys. Its errors
 * hold ErrorResponse items, not the Error type used elsewhere. No helper reports which part is
 * set, so both need a null check.
 */
package com.bravinia.io.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BiometricRecoveryResponse {

    @SerializedName("data")
    @Expose
    private BiometricRecoveryData data;

    @SerializedName("errors")
    @Expose
    private List<ErrorResponse> errors;

    public BiometricRecoveryData getData() {
        return data;
    }

    public List<ErrorResponse> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        return "BiometricRecoveryResponse{" +
                "data=" + data +
                ", errors=" + errors +
                '}';
    }
}
