/*
 * One page of merchant connections with paging data from "Merchants", "PageSize", "PageNumber" and
 * "HasNext". hasNext carries whether the server reports a further page after this one.
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetConnectionsResponse2 {

    @SerializedName("Merchants")
    @Expose
    private List<Merchant> merchants;

    @SerializedName("PageSize")
    @Expose
    private int pageSize;

    @SerializedName("PageNumber")
    @Expose
    private int pageNumber;

    /**
     * A missing "HasNext" reads as false, the same as a last page, and missing size or number
     * fields read as 0.
     */
    @SerializedName("HasNext")
    @Expose
    private boolean hasNext;

    public List<Merchant> getMerchants() {
        return merchants;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean hasNext() {
        return hasNext;
    }

    /**
     * Merchant defines no toString, so each list entry prints as Object's default class name and
     * hash.
     */
    @Override
    public String toString() {
        return "GetConnectionsResponse{" +
                "merchants=" + merchants +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                ", hasNext=" + hasNext +
                '}';
    }
}
