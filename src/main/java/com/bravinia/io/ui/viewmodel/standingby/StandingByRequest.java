package com.bravinia.io.ui.viewmodel.standingby;

import app.model.Transaction2;

/**
 * Pairs a transaction with the auth flag given to setRequest; enabled holds that flag.
 */
public class StandingByRequest {

    private Transaction2 request;
    private boolean enabled;

    public StandingByRequest(Transaction2 request, boolean enabled) {
        this.request = request;
        this.enabled = enabled;
    }

    public Transaction2 getRequest() {
        return request;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
