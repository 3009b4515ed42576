/*
 * Immutable holder of an unread history count, returned as given.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

@Keep
public class GetUnreadHistoryCountResponse {

    private final int count;

    public GetUnreadHistoryCountResponse(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
