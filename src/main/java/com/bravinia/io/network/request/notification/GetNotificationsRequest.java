/*
 * Requests a page of notifications using PageNumber and PageSize. It has no toString, so logging
 * it shows only the default Object text.
 */
package com.bravinia.io.network.request.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNotificationsRequest {
    @Expose
    @SerializedName("PageNumber")
    private int pageNumber;
    @Expose
    @SerializedName("PageSize")
    private int pageSize;

    public GetNotificationsRequest(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
