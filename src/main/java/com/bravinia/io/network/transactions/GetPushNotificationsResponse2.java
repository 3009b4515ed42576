/*
 * Pending push notification: one transaction under the "Request" key, together with a lock token
 * from "LockToken". Either is null when its key is absent.
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPushNotificationsResponse2 {

    /**
     * Typed as Transaction2 despite the key name, not as Request2.
     */
    @SerializedName("Request")
    @Expose
    private Transaction2 request;

    @SerializedName("LockToken")
    @Expose
    private String lockToken;

    public String getLockToken() {
        return lockToken;
    }

    public Transaction2 getRequest() {
        return request;
    }

    @Override
    public String toString() {
        return "GetPushNotificationsResponse{" +
                "request=" + request +
                ", lockToken='" + lockToken + '\'' +
                '}';
    }
}
