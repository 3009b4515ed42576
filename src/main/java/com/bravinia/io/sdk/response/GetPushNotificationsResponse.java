/*
 * Pairs one Transaction with a lock token string, both fixed at construction and returned
 * unchanged by their getters.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

@Keep
public class GetPushNotificationsResponse {

    private final Transaction transaction;
    private final String lockToken;

    public GetPushNotificationsResponse(Transaction transaction, String lockToken) {
        this.transaction = transaction;
        this.lockToken = lockToken;
    }

    public String getLockToken() {
        return lockToken;
    }

    public Transaction getTransaction() {
        return transaction;
    }
}
