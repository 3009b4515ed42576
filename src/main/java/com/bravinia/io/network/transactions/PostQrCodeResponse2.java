/*
 * Result of posting a QR code: an id, user name, creation date, company and status from
 * capitalized JSON keys. It implements Serializable, which also requires Company2 to be
 * serializable, as it is.
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostQrCodeResponse2 implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("UserName")
    @Expose
    private String userName;

    /**
     * Kept as a string here, while Merchant reads "CreatedDate" as a long, so the two cannot share
     * parsing.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    @SerializedName("Merchant")
    @Expose
    private Company2 company;

    /**
     * The JSON key is "Satatus", so a response carrying "Status" leaves this null. It is a plain
     * string rather than the Status type.
     */
    @SerializedName("Satatus")
    @Expose
    private String satatus;

    public Company2 getCompany() {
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

    @Override
    public String toString() {
        return "PostQrCodeResponse{" +
                "id='" + id + '\'' +
                ", userName='" + userName + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", company=" + company +
                ", satatus='" + satatus + '\'' +
                '}';
    }
}
