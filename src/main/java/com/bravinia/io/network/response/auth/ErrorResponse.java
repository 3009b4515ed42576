/*
 * Error entry for the auth responses, with code, description and severity read from lowercase
 * keys. It matches Error field for field but not key for key, so Gson cannot read one shape into
 * the other.
 */
package com.bravinia.io.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    /**
     * An absent code or severity reads as 0, so a real 0 cannot be told apart from a missing
     * value.
     */
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("severity")
    @Expose
    private int severity;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public int getSeverity() {
        return severity;
    }

    @Override
    public String toString() {
        return "ErrorResponse{" +
                "code=" + code +
                ", description='" + description + '\'' +
                ", severity=" + severity +
                '}';
    }
}
