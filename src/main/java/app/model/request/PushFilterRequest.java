/*
 * Immutable value pairing a company id with a transaction id; both strings are stored as given,
 * null included, and the getters return them unchanged.
 */
package app.model.request;

/**
 * Selects one transaction of one company (HistoryDetailsViewModel passes the company first).
 */
public class PushFilterRequest {
    private final String companyId;
    private final String transactionId;

    public PushFilterRequest(String companyId, String transactionId) {
        this.companyId = companyId;
        this.transactionId = transactionId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
