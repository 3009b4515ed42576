/*
 * Immutable paging request for connections: page number and page size are stored exactly as
 * passed, with no range checks.
 */
package app.model.request;

public class GetConnectionsInput {
    private final int pageNumber;
    private final int pageSize;

    public GetConnectionsInput(int pageNumber, int pageSize) {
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
