package com.bravinia.io.ui.viewmodel.standingby;

import app.model.Transaction2;

/**
 * Pairs a transaction with the accept flag given to setRequest; accepted holds that flag.
 */
public class StandingByRequest {

    private Transaction2 request;
    private boolean accepted;

    public StandingByRequest(Transaction2 request, boolean accepted) {
        this.request = request;
        this.accepted = accepted;
    }

    public Transaction2 getRequest() {
        return request;
    }

    public boolean isAccepted() {
        return accepted;
    }
}
