/*
 * Immutable connection entry from GetConnectionsResponse. It holds its own id, user name, creation
 * time and status alongside a full Company, which carries fields of those names too.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

@Keep
public class MerchantsSdk {

    private final String id;
    private final String userName;
    private final long createdDate;
    /**
     * The nested Company has its own id, dates and status, separate from this entry's.
     */
    private final Company company;
    private final Status status;

    public MerchantsSdk(String id, String userName, long createdDate, Company company, Status status) {
        this.id = id;
        this.userName = userName;
        this.createdDate = createdDate;
        this.company = company;
        this.status = status;
    }

    public Company getCompany() {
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
