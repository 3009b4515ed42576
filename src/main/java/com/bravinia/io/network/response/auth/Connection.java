/*
 * One company link in a recovery payload: its ID and public key, from the "companyId" and
 * "companyPublicKey" keys. Both are kept as plain strings with no key parsing, and either is null
 * when absent.
 */
package com.bravinia.io.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Connection {

    @SerializedName("companyId")
    @Expose
    private String companyId;

    @SerializedName("companyPublicKey")
    @Expose
    private String companyPublicKey;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyPublicKey() {
        return companyPublicKey;
    }

    @Override
    public String toString() {
        return "Connection{" +
                "companyId='" + companyId + '\'' +
                ", companyPublicKey='" + companyPublicKey + '\'' +
                '}';
    }
}
