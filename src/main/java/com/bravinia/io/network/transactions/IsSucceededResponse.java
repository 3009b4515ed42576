/*
 * Single success flag from "IsSucceeded". The field is primitive, so a missing key reads as false.
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsSucceededResponse {

    @SerializedName("IsSucceeded")
    @Expose
    private boolean succeeded;

    public boolean isSucceeded() {
        return succeeded;
    }
}
