/*
 * One page of connections as MerchantsSdk entries. It echoes the page number and size, and hasNext
 * tells whether another page follows.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GetConnectionsResponse {

    private final List<MerchantsSdk> merchants;
    private final int pageSize;
    private final int pageNumber;
    private final boolean hasNext;

    public GetConnectionsResponse(List<MerchantsSdk> merchants, int pageSize, int pageNumber, boolean hasNext) {
        this.merchants = merchants;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.hasNext = hasNext;
    }

    /**
     * Returns the stored reference, so changes to that list show through this response.
     */
    public List<MerchantsSdk> getMerchants() {
        return merchants;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
