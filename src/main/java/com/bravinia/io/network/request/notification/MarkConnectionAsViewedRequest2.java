/*
 * Wraps a single company id in a JSON object keyed CompanyId.
 */
package com.bravinia.io.network.request.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarkConnectionAsViewedRequest2 {

    @Expose
    @SerializedName("CompanyId")
    private String companyId;

    public MarkConnectionAsViewedRequest2(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public String toString() {
        // The id is printed without quotes, unlike the string fields of the sibling request
        // classes.
        return "MarkConnectionAsViewedRequest{" +
                "companyId=" + companyId +
                '}';
    }
}
