/*
 * Connection entry in GetConnectionsResponse2: its own id, user name, creation time and status.
 * The company comes from the JSON key "Merchant" and is returned by getCompany.
 */
package com.bravinia.io.network.transactions;

import com.bravinia.io.network.model.Status;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Merchant {

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("UserName")
    @Expose
    private String userName;

    /**
     * A long that reads as 0 when missing, whereas PostQrCodeResponse2 reads the same
     * "CreatedDate" key as a string.
     */
    @SerializedName("CreatedDate")
    @Expose
    private long createdDate;

    @SerializedName("Merchant")
    @Expose
    private Company2 company;

    @SerializedName("Status")
    @Expose
    private Status status;

    public Company2 getCompany() {
        return company;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }
}
