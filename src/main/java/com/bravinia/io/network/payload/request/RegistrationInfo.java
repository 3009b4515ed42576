/*
 * Nested JSON object for a registration: a registration id, a client exchange key, a company
 * signature and that company's public key, each written under a capitalised name.
 */
package com.bravinia.io.network.payload.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationInfo {

    @Expose
    @SerializedName("RegistrationId")
    private String registrationId;

    @Expose
    @SerializedName("ClientExchangeKey")
    private String clientExchangeKey;

    @Expose
    @SerializedName("CompanyRegSignature")
    private String companyRegSignature;

    @Expose
    @SerializedName("CompanyRegPublicKey")
    private String companyRegPublicKey;

    /**
     * All four parameters are Strings in field order, so swapping two compiles and sends them
     * under the wrong keys.
     */
    public RegistrationInfo(String registrationId, String clientExchangeKey, String companyRegSignature, String companyRegPublicKey) {
        this.registrationId = registrationId;
        this.clientExchangeKey = clientExchangeKey;
        this.companyRegSignature = companyRegSignature;
        this.companyRegPublicKey = companyRegPublicKey;
    }
}
