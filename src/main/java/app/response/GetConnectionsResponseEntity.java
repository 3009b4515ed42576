/*
 * Carries one page of merchants plus page size, page number and a has-next flag. pageSize has no
 * getter and is only read by toString.
 */
package app.response;

import app.model.MerchantEntity;

import java.util.List;

public class GetConnectionsResponseEntity {
    private List<MerchantEntity> merchants = null;
    private int pageSize;
    private int pageNumber;
    private boolean hasNext;

    /**
     * Parameter order is merchants, pageSize, pageNumber, hasNext, unlike
     * TransactionsResponseEntity. The list reference is stored as given, and getMerchants returns
     * that same list.
     */
    public GetConnectionsResponseEntity(List<MerchantEntity> merchants, int pageSize, int pageNumber, boolean hasNext) {
        this.merchants = merchants;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.hasNext = hasNext;
    }

    public List<MerchantEntity> getMerchants() {
        return merchants;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    @Override
    public String toString() {
        return "GetConnectionsResponseEntity{" +
                "merchants=" + merchants +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                ", hasNext=" + hasNext +
                '}';
    }
}
