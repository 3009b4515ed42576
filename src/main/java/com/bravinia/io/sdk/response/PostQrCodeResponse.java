/*
 * Immutable result of posting a QR code: an id, a user name, a created-date string, the Company
 * and the satatus string. Values are stored exactly as passed, and createdDate and satatus stay
 * plain strings, unlike the Status enum that Transaction uses.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

@Keep
public class PostQrCodeResponse {

    private final String id;
    private final String userName;
    private final String createdDate;
    private final Company company;
    private final String satatus;

    public PostQrCodeResponse(String id, String userName, String createdDate, Company company, String satatus) {
        this.id = id;
        this.userName = userName;
        this.createdDate = createdDate;
        this.company = company;
        this.satatus = satatus;
    }

    public Company getCompany() {
        return company;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getId() {
        return id;
    }

    public String getSatatus() {
        return satatus;
    }

    public String getUserName() {
        return userName;
    }
}
