/*
 * Reports whether a token is valid via the "isValid" key. A missing key reads as false, because
 * the field is a primitive boolean.
 */
package com.bravinia.io.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckTokenResponse {

    @SerializedName("isValid")
    @Expose
    private boolean isValid;

    public boolean isValid() {
        return isValid;
    }

    @Override
    public String toString() {
        return "CheckTokenResponse{" +
                "isValid=" + isValid +
                '}';
    }

}
