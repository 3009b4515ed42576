/*
 * Company record used inside transactions, merchants and QR-code results. Capitalized JSON keys
 * fill its identity, display text, logo, flags and status. When keys are missing, primitive fields
 * take their defaults: createdDate becomes 0, and active and viewed become false. String and
 * status fields become null in that case.
 */
package com.bravinia.io.network.transactions;

import com.bravinia.io.network.model.Status;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so Java serialization writes every non-transient field. For that to
 * succeed, the Status type held in status must be serializable as well.
 */
public class Company2 implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("UserName")
    @Expose
    private String userName;

    @SerializedName("PublicKey")
    @Expose
    private String publicKey;

    /**
     * Holds the raw number from "CreatedDate" with no conversion, and is 0 when the key is
     * missing.
     */
    @SerializedName("CreatedDate")
    @Expose
    private long createdDate;

    /**
     * companyId is read separately from id, and neither is derived from the other here.
     */
    @SerializedName("CompanyId")
    @Expose
    private String companyId;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("FullName")
    @Expose
    private String fullName;

    @SerializedName("WebsiteUrl")
    @Expose
    private String websiteUrl;

    @SerializedName("WebsiteName")
    @Expose
    private String websiteName;

    @SerializedName("Logo")
    @Expose
    private String logo;

    @SerializedName("Active")
    @Expose
    private boolean active;

    /**
     * The Java field is viewed, the JSON key is "IsViewed", and toString prints it as isViewed.
     */
    @SerializedName("IsViewed")
    @Expose
    private boolean viewed;

    @SerializedName("Status")
    @Expose
    private Status status;

    public String getCompanyId() {
        return companyId;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public Status getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isViewed() {
        return viewed;
    }

    /**
     * Labels itself "Company" and lists every field except publicKey; websiteName is printed
     * without quotes.
     */
    @Override
    public String toString() {
        return "Company{" +
                "id='" + id + '\'' +
                ", userName='" + userName + '\'' +
                ", createdDate=" + createdDate +
                ", companyId='" + companyId + '\'' +
                ", name='" + name + '\'' +
                ", fullName='" + fullName + '\'' +
                ", websiteUrl='" + websiteUrl + '\'' +
                ", websiteName=" + websiteName +
                ", logo='" + logo + '\'' +
                ", active=" + active +
                ", isViewed=" + viewed +
                ", status=" + status +
                '}';
    }
}
