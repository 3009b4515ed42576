/*
 * Carries a transaction id and a company id for a details lookup. Both fields are set once through
 * the two-argument constructor and are then only read.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;

@Keep
public class GetTransactionDetailsRequest {

    private String transactionId;
    private String companyId;

    /**
     * Leaves both ids null; the getters then return null.
     */
    public GetTransactionDetailsRequest() {
    }

    public GetTransactionDetailsRequest(String transactionId, String companyId) {
        this.transactionId = transactionId;
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Prints both ids in single quotes; a null id shows as the text null.
     */
    @Override
    public String toString() {
        return "GetTransactionDetailsRequest{" +
                "transactionId='" + transactionId + '\'' +
                ", companyId='" + companyId + '\'' +
                '}';
    }
}
