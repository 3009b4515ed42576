/*
 * Immutable holder for four signature strings of one transaction, named company, covr, client and
 * registration, which Transaction carries through getSignature. The constructor takes them in that
 * order, and the getters only return them, so nothing here checks or decodes their content.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

@Keep
public class NtSignature {

    private final String companySignature;
    private final String covrSignature;
    private final String clientSignature;
    private final String registrationSignature;

    public NtSignature(String companySignature, String covrSignature, String clientSignature, String registrationSignature) {
        this.companySignature = companySignature;
        this.covrSignature = covrSignature;
        this.clientSignature = clientSignature;
        this.registrationSignature = registrationSignature;
    }

    public String getClientSignature() {
        return clientSignature;
    }

    public String getCompanySignature() {
        return companySignature;
    }

    public String getCovrSignature() {
        return covrSignature;
    }

    public String getRegistrationSignature() {
        return registrationSignature;
    }
}
