/*
 * Immutable set of four texts for a request: title, message, accept and reject. Transaction holds
 * one through getRequest, and the constructor stores them in that order without any check.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

@Keep
public class Request {

    private final String title;
    private final String message;
    private final String accept;
    private final String reject;

    public Request(String title, String message, String accept, String reject) {
        this.title = title;
        this.message = message;
        this.accept = accept;
        this.reject = reject;
    }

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
