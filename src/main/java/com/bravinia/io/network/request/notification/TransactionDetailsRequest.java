/*
 * Identifies a transaction and a company by two strings, sent as TransactionId and CompanyId. With
 * no toString, logging shows only the default Object text.
 */
package com.bravinia.io.network.request.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionDetailsRequest {

    @Expose
    @SerializedName("TransactionId")
    private String transactionId;

    @Expose
    @SerializedName("CompanyId")
    private String companyId;

    public TransactionDetailsRequest(String transactionId, String companyId) {
        this.transactionId = transactionId;
        this.companyId = companyId;
    }
}
