/*
 * One page of transactions: the list plus paging data. hasNext says whether another page follows,
 * and pageSize is how many items a page holds, so a caller asks for the next page only while
 * isHasNext is true.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TransactionsResponse {

    private final List<Transaction> transactions;
    private final boolean hasNext;
    private final int pageNumber;
    private final int pageSize;

    public TransactionsResponse(List<Transaction> transactions, boolean hasNext, int pageNumber, int pageSize) {
        this.transactions = transactions;
        this.hasNext = hasNext;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
