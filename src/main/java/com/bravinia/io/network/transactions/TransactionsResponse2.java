/*
 * Binds one page of a paged transaction listing from JSON: the page's entries under Requests plus
 * HasNext, PageNumber and PageSize, each with a getter.
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionsResponse2 {
    @SerializedName("Requests")
    @Expose
    private List<Transaction2> requests;
    /**
     * Primitive paging fields default to false and 0 when their keys are absent, so a reply
     * without HasNext reports no further page.
     */
    @SerializedName("HasNext")
    @Expose
    private boolean hasNext;
    @SerializedName("PageNumber")
    @Expose
    private int pageNumber;
    @SerializedName("PageSize")
    @Expose
    private int pageSize;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Transaction2> getRequests() {
        return requests;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    @Override
    public String toString() {
        return "TransactionsResponse{" +
                "transactions=" + requests +
                ", hasNext=" + hasNext +
                ", pageNumber=" + pageNumber +
                ", pageSize=" + pageSize +
                '}';
    }
}
