/*
 * Immutable paging request for transactions; the constructor stores page number and page size
 * unchanged, so any int, negative included, passes through.
 */
package app.model.request;

public class GetTransactionsInput {
    private final int pageNumber;
    private final int pageSize;

    public GetTransactionsInput(int pageNumber, int pageSize) {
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
