/*
 * Immutable result of marking history as viewed: just whether it succeeded.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

@Keep
public class MarkHistoryAsViewedResponse {

    private final boolean succeeded;

    public MarkHistoryAsViewedResponse(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public boolean isSucceeded() {
        return succeeded;
    }
}
