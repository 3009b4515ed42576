/*
 * Immutable record of a company connection, set once through a thirteen-argument constructor and
 * read through getters. id and companyId are separate strings, so callers must pick the right one;
 * MarkConnectionAsViewedRequest takes a companyId.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

@Keep
public class Company {

    private final String id;
    private final String userName;
    private final String publicKey;
    private final long createdDate;
    private final String companyId;
    private final String name;
    private final String fullName;
    private final String websiteUrl;
    private final String websiteName;
    private final String logo;
    private final boolean active;
    private final boolean viewed;
    private final Status status;

    /**
     * Arguments are positional and several Strings come in a row, so swapping two still compiles;
     * keep call sites in this order.
     */
    public Company(String id, String userName, String publicKey, long createdDate, String companyId,
                   String name, String fullName, String websiteUrl, String websiteName,
                   String logo, boolean active, boolean viewed, Status status) {
        this.id = id;
        this.userName = userName;
        this.publicKey = publicKey;
        this.createdDate = createdDate;
        this.companyId = companyId;
        this.name = name;
        this.fullName = fullName;
        this.websiteUrl = websiteUrl;
        this.websiteName = websiteName;
        this.logo = logo;
        this.active = active;
        this.viewed = viewed;
        this.status = status;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * Stored as a long; no unit conversion happens here.
     */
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

    /**
     * MerchantsSdk also has a Status, and each object holds its own.
     */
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
}
