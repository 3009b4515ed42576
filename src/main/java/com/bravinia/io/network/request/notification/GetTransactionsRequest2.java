/*
 * Requests a page of transactions filtered by a Status from the model package, sent as PageNumber,
 * PageSize and Status.
 */
package com.bravinia.io.network.request.notification;

import com.bravinia.io.network.model.Status;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTransactionsRequest2 {

    @Expose
    @SerializedName("PageNumber")
    private int pageNumber;
    @Expose
    @SerializedName("PageSize")
    private int pageSize;
    /**
     * Serialized through whatever Gson adapter exists for Status; under Gson's default null
     * handling, a null status omits the key.
     */
    @Expose
    @SerializedName("Status")
    private Status status;

    public GetTransactionsRequest2(int pageNumber, int pageSize, Status status) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.status = status;
    }

    @Override
    public String toString() {
        return "GetTransactionsRequest{" +
                "Status='" + status + '\'' +
                ", PageNumber=" + pageNumber +
                ", PageSize=" + pageSize +
                '}';
    }
}
