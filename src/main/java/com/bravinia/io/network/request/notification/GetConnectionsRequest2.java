/*
 * Asks for one page of connections by page number and size, serialized as the integers PageNumber
 * and PageSize.
 */
package com.bravinia.io.network.request.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetConnectionsRequest2 {

    /**
     * Both are primitive ints with no range check here, so zero or negative values are sent
     * unchanged.
     */
    @Expose
    @SerializedName("PageNumber")
    private int pageNumber;
    @Expose
    @SerializedName("PageSize")
    private int pageSize;

    public GetConnectionsRequest2(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "GetConnectionsRequest{" +
                "PageNumber='" + pageNumber + '\'' +
                ", PageSize='" + pageSize + '\'' +
                '}';
    }
}
