/*
 * Success flag for marking history as viewed, held as a boxed Boolean read from "IsSucceeded".
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarkHistoryAsViewedResponse2 {

    @SerializedName("IsSucceeded")
    @Expose
    private Boolean succeeded;

    /**
     * Returns true only for an explicit true, so a null left by a missing key reads as false.
     */
    public boolean isSucceeded() {
        return Boolean.TRUE.equals(succeeded);
    }

    @Override
    public String toString() {
        return "MarkHistoryAsViewedResponse{" +
                "isSucceeded=" + succeeded +
                '}';
    }
}
