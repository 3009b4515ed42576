/*
 * Display text for a transaction prompt: the title, message, and accept and reject labels, from
 * capitalized JSON keys. It has no toString, so Transaction2 prints it as Object's default.
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Request2 {

    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Accept")
    @Expose
    private String accept;

    @SerializedName("Reject")
    @Expose
    private String reject;

    public String getAccept() {
        return accept;
    }

    public String getMessage() {
        return message;
    }

    public String getReject() {
        return reject;
    }

    public String getTitle() {
        return title;
    }
}
