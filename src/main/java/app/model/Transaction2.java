/*
 * Transaction holder whose fields are all set in one constructor and read through getters, with no
 * setters. Serializable requires every field type to be serializable too. No serialVersionUID is
 * declared, so the JVM derives one from the class shape, and adding or removing a field stops
 * older serialized copies from reading back.
 */
package app.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * The app's transaction. Times are in milliseconds (SdkToAppMapper scales the SDK's seconds).
 */
public class Transaction2 implements Serializable {
    private String id;
    private CompanyEntity company;
    private String companyClientId;
    private String templateId;
    private TemplateEntity template;
    /**
     * Held in milliseconds, like validFrom, created and updatedAt.
     */
    private long validTo;
    private long validFrom;
    private AppStatus status;
    private String createdByIp;
    private String verifiedByIp;
    private long created;
    private long updatedAt;
    private String acceptHistoryMessage;
    private String rejectHistoryMessage;
    private String expiredHistoryMessage;
    private String failedBiometricHistoryMessage;
    private RequestEntity request;
    /**
     * Fixed at construction: no method here changes it.
     */
    private boolean viewed;
    private NtSignatureEntity signature;
    /**
     * The only field marked nullable; callers of getBiometric must handle null.
     */
    @Nullable
    private BiometricEntity biometric;

    /**
     * Positional: validTo comes before validFrom.
     */
    public Transaction2(String id, CompanyEntity company, String companyClientId, String templateId,
                        TemplateEntity template, long validTo, long validFrom, AppStatus status,
                        String createdByIp, String verifiedByIp, long created, long updatedAt,
                        String acceptHistoryMessage, String rejectHistoryMessage,
                        String expiredHistoryMessage, String failedBiometricHistoryMessage,
                        RequestEntity request, boolean viewed, NtSignatureEntity signature,
                        @Nullable BiometricEntity biometric) {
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

    /**
     * The getters return the stored references themselves, not copies.
     */
    public String getAcceptHistoryMessage() {
        return acceptHistoryMessage;
    }

    /**
     * Returns null when the transaction was built without biometric data.
     */
    @Nullable
    public BiometricEntity getBiometric() {
        return biometric;
    }

    public CompanyEntity getCompany() {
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

    public RequestEntity getRequest() {
        return request;
    }

    public NtSignatureEntity getSignature() {
        return signature;
    }

    public AppStatus getStatus() {
        return status;
    }

    public TemplateEntity getTemplate() {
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

    /**
     * Read together with getValidFrom, keeping in mind that the constructor takes validTo first.
     */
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
