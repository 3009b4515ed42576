/*
 * Immutable result of marking a connection as viewed: just whether it succeeded.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

@Keep
public class MarkConnectionAsViewedResponse {

    private final boolean succeeded;

    public MarkConnectionAsViewedResponse(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public boolean isSucceeded() {
        return succeeded;
    }
}
