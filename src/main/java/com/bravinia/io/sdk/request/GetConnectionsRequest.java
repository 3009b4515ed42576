/*
 * Immutable paging parameters for fetching connections. @Keep stops code shrinking from removing
 * or renaming the class.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;

@Keep
public class GetConnectionsRequest {

    private final int pageNumber;
    private final int pageSize;

    public GetConnectionsRequest(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }
}
