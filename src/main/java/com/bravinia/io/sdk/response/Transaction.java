/*
 * Immutable SDK view of one transaction, built from the Company, Template, Request, NtSignature
 * and optional Biometric objects. It is filled only through the twenty-argument constructor and
 * read through getters, and nothing is validated or derived. TransactionsResponse carries a page
 * of these, and the status field tells which of the four history messages applies.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * Times are in seconds, as the server sends them.
 */
@Keep
public class Transaction {

    private final String id;
    private final Company company;
    private final String companyClientId;
    private final String templateId;
    private final Template template;
    /**
     * Seconds, like validFrom; multiply by 1000 before comparing with System.currentTimeMillis or
     * passing it to TimersLayout.start, so 90 becomes 90000.
     */
    private final long validTo;
    private final long validFrom;
    /**
     * One of the Status values; its four outcome states match the four history messages below, and
     * ACTIVE has none.
     */
    private final Status status;
    private final String createdByIp;
    private final String verifiedByIp;
    /**
     * created and updatedAt are in seconds as well.
     */
    private final long created;
    private final long updatedAt;
    /**
     * History text, one per outcome: accepted, rejected, expired and failed biometric.
     */
    private final String acceptHistoryMessage;
    private final String rejectHistoryMessage;
    private final String expiredHistoryMessage;
    private final String failedBiometricHistoryMessage;
    private final Request request;
    private final boolean viewed;
    private final NtSignature signature;
    /**
     * The only field annotated as nullable, so check it before use.
     */
    @Nullable
    private final Biometric biometric;

    /**
     * Positional: validTo comes before validFrom.
     */
    public Transaction(String id, Company company, String companyClientId, String templateId,
                       Template template, long validTo, long validFrom, Status status,
                       String createdByIp, String verifiedByIp, long created, long updatedAt,
                       String acceptHistoryMessage, String rejectHistoryMessage,
                       String expiredHistoryMessage, String failedBiometricHistoryMessage,
                       Request request, boolean viewed, NtSignature signature,
                       @Nullable Biometric biometric) {
        // Arguments are stored as given; validTo and validFrom are both long, so swapping them at
        // a call site still compiles.
        this.id = id;
        this.company = company;
        this.companyClientId = companyClientId;
        this.templateId = templateId;
        this.template = template;
        this.validTo = validTo;
        this.validFrom = validFrom;
        this.status = status;
        this.createdByIp = createdByIp;
        this.verifiedByIp = verifiedByIp;
        this.created = created;
        this.updatedAt = updatedAt;
        this.acceptHistoryMessage = acceptHistoryMessage;
        this.rejectHistoryMessage = rejectHistoryMessage;
        this.expiredHistoryMessage = expiredHistoryMessage;
        this.failedBiometricHistoryMessage = failedBiometricHistoryMessage;
        this.request = request;
        this.viewed = viewed;
        this.signature = signature;
        this.biometric = biometric;
    }

    public String getAcceptHistoryMessage() {
        return acceptHistoryMessage;
    }

    @Nullable
    public Biometric getBiometric() {
        return biometric;
    }

    public Company getCompany() {
        return company;
    }

    public String getCompanyClientId() {
        return companyClientId;
    }

    public long getCreated() {
        return created;
    }

    public String getCreatedByIp() {
        return createdByIp;
    }

    public String getExpiredHistoryMessage() {
        return expiredHistoryMessage;
    }

    public String getFailedBiometricHistoryMessage() {
        return failedBiometricHistoryMessage;
    }

    public String getId() {
        return id;
    }

    public String getRejectHistoryMessage() {
        return rejectHistoryMessage;
    }

    public Request getRequest() {
        return request;
    }

    public NtSignature getSignature() {
        return signature;
    }

    public Status getStatus() {
        return status;
    }

    public Template getTemplate() {
        return template;
    }

    public String getTemplateId() {
        return templateId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public long getValidTo() {
        return validTo;
    }

    public String getVerifiedByIp() {
        return verifiedByIp;
    }

    public boolean isViewed() {
        return viewed;
    }
}
