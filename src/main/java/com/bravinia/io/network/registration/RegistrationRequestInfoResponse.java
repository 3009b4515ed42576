/*
 * Binds a registration request info reply from JSON: a registration id, an expiry, an exchange
 * public key and a company public key. Getters cover the three strings, and toString prints all
 * four.
 */
package com.bravinia.io.network.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationRequestInfoResponse {

    @SerializedName("RegistrationId")
    @Expose
    private String registrationId;
    /**
     * A boxed Integer, so a reply without ValidTo leaves null instead of a misleading 0.
     */
    @SerializedName("ValidTo")
    @Expose
    private Integer validTo;
    @SerializedName("PublicExchangeKey")
    @Expose
    private String publicExchangeKey;
    @SerializedName("CompanyPublicKey")
    @Expose
    private String companyPublicKey;

    public String getCompanyPublicKey() {
        return companyPublicKey;
    }

    public String getPublicExchangeKey() {
        return publicExchangeKey;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    @Override
    public String toString() {
        return "RegistrationRequestInfoResponse{" +
                "registrationId='" + registrationId + '\'' +
                ", validTo=" + validTo +
                ", publicExchangeKey='" + publicExchangeKey + '\'' +
                ", companyPublicKey='" + companyPublicKey + '\'' +
                '}';
    }
}
