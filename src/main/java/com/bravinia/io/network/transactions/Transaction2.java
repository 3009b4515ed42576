/*
 * Represents one transaction as the server sends it. It ties together the issuing company, display
 * template, prompt text, signatures, biometric requirement and status. It also holds validity
 * bounds, timestamps, origin addresses and per-outcome history messages.
 * GetPushNotificationsResponse2 carries it, and Gson fills every field from a capitalized JSON
 * key; nothing here changes a value after reading. Primitive fields read as 0 or false when keys
 * are missing, so a 0 in validFrom or validTo cannot be told from an absent value.
 */
package com.bravinia.io.network.transactions;

import com.bravinia.io.network.model.Status;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transaction2 {

    /**
     * The Java name id maps to "TransactionId", so getId returns the transaction's ID, not the
     * company's.
     */
    @SerializedName("TransactionId")
    @Expose
    private String id;

    @SerializedName("Company")
    @Expose
    private Company2 company;

    @SerializedName("CompanyClientId")
    @Expose
    private String companyClientId;

    /**
     * templateId is read separately from the nested template, and nothing here checks that the two
     * agree.
     */
    @SerializedName("TemplateId")
    @Expose
    private String templateId;

    @SerializedName("Template")
    @Expose
    private Template2 template;

    /**
     * validTo and validFrom are raw long values with no conversion, and both are 0 when absent.
     */
    @SerializedName("ValidTo")
    @Expose
    private long validTo;

    @SerializedName("ValidFrom")
    @Expose
    private long validFrom;

    @SerializedName("Status")
    @Expose
    private Status status;

    @SerializedName("CreatedByIp")
    @Expose
    private String createdByIp;

    @SerializedName("VerifiedByIp")
    @Expose
    private String verifiedByIp;

    @SerializedName("Created")
    @Expose
    private long created;

    @SerializedName("UpdatedAt")
    @Expose
    private long updatedAt;

    /**
     * Four history messages follow: accept, reject, expired and failed biometric. Each stays null
     * if its key is missing.
     */
    @SerializedName("AcceptHistoryMessage")
    @Expose
    private String acceptHistoryMessage;

    @SerializedName("RejectHistoryMessage")
    @Expose
    private String rejectHistoryMessage;

    @SerializedName("ExpiredHistoryMessage")
    @Expose
    private String expiredHistoryMessage;

    @SerializedName("FailedBiometricHistoryMessage")
    @Expose
    private String failedBiometricHistoryMessage;

    @SerializedName("Request")
    @Expose
    private Request2 request;

    /**
     * The field viewed maps to "IsViewed", and a missing key reads as false.
     */
    @SerializedName("IsViewed")
    @Expose
    private boolean viewed;

    @SerializedName("Signatures")
    @Expose
    private Signatures signatures;

    @SerializedName("Biometric")
    @Expose
    private Biometric2 biometric;

    public String getAcceptHistoryMessage() {
        return acceptHistoryMessage;
    }

    public Biometric2 getBiometric() {
        return biometric;
    }

    public Company2 getCompany() {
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

    public Request2 getRequest() {
        return request;
    }

    public Signatures getSignatures() {
        return signatures;
    }

    public Status getStatus() {
        return status;
    }

    public Template2 getTemplate() {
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

    /**
     * Labels itself "TransactionDTO". The nested Template2, Request2 and Signatures have no
     * toString, so they print as Object defaults.
     */
    @Override
    public String toString() {
        return "TransactionDTO{" +
                "id='" + id + '\'' +
                ", company=" + company +
                ", companyClientId='" + companyClientId + '\'' +
                ", templateId='" + templateId + '\'' +
                ", template=" + template +
                ", validTo=" + validTo +
                ", validFrom=" + validFrom +
                ", status=" + status +
                ", createdByIp='" + createdByIp + '\'' +
                ", verifiedByIp='" + verifiedByIp + '\'' +
                ", created=" + created +
                ", updatedAt=" + updatedAt +
                ", acceptHistoryMessage='" + acceptHistoryMessage + '\'' +
                ", rejectHistoryMessage='" + rejectHistoryMessage + '\'' +
                ", expiredHistoryMessage='" + expiredHistoryMessage + '\'' +
                ", failedBiometricHistoryMessage='" + failedBiometricHistoryMessage + '\'' +
                ", request=" + request +
                ", isViewed=" + viewed +
                ", signature=" + signatures +
                ", biometric=" + biometric +
                '}';
    }
}
