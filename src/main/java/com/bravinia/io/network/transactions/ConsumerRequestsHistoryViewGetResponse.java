/*
 * Carries a history count from "Count" as a boxed Integer. A missing key therefore yields null,
 * and unboxing that into an int throws NullPointerException.
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumerRequestsHistoryViewGetResponse {

    @SerializedName("Count")
    @Expose
    private Integer count;

    public Integer getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "ConsumerRequestsHistoryViewGetResponse{" +
                "count=" + count +
                '}';
    }
}
