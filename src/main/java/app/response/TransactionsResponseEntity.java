package app.response;

import app.model.Transaction2;

import java.util.List;

/**
 * One page of Transaction2 items, shared by getTransactions and getTransactionsPage in
 * ConnectionRepository, with hasNext, pageNumber and pageSize. pageSize is read only by toString.
 */
public class TransactionsResponseEntity {
    private List<Transaction2> transactions;
    private boolean hasNext;
    private int pageNumber;
    private int pageSize;

    /**
     * Argument order is transactions, hasNext, pageNumber, pageSize, which differs from
     * GetConnectionsResponseEntity. The list is stored and later returned as the same reference.
     */
    public TransactionsResponseEntity(List<Transaction2> transactions, boolean hasNext, int pageNumber, int pageSize) {
        this.transactions = transactions;
        this.hasNext = hasNext;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public List<Transaction2> getTransactions() {
        return transactions;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    @Override
    public String toString() {
        return "TransactionsResponseEntity{" +
                "transactions=" + transactions +
                ", hasNext=" + hasNext +
                ", pageNumber=" + pageNumber +
                ", pageSize=" + pageSize +
                '}';
    }
}
