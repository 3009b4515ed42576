/*
 * Recovery result flag from "Result", false when the key is absent. With no getter, it is visible
 * only through toString.
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostRecoveryResponse {

    @SerializedName("Result")
    @Expose
    private boolean result;

    @Override
    public String toString() {
        return "PostRecoveryResponse{" +
                "result=" + result +
                '}';
    }
}
