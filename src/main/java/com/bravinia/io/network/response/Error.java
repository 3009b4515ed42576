/*
 * Carries one error, with code, description and severity read from capitalized JSON keys. It can
 * also be built in code from an exception.
 */
package com.bravinia.io.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {


    @SerializedName("Code")
    @Expose
    private int code;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("Severity")
    @Expose
    private int severity;

    /**
     * Only the description is set, from the exception's message, which may itself be null. Code
     * and severity stay 0, and a null exception throws NullPointerException.
     */
    public Error(Exception ex) {
        description = ex.getMessage();
    }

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
        return "Error{" +
                "code=" + code +
                ", description='" + description + '\'' +
                ", severity=" + severity +
                '}';
    }
}
