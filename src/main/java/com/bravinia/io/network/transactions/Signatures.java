/*
 * Four signature strings attached to a transaction, read from capitalized JSON keys and kept as
 * received, with no verification here. It is Serializable with only string fields, and it has no
 * toString, so Transaction2 prints it as Object's default.
 */
package com.bravinia.io.network.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Signatures implements Serializable {

    @SerializedName("CompanySignature")
    @Expose
    private String companySignature;

    @SerializedName("CovrSignature")
    @Expose
    private String covrSignature;

    @SerializedName("ClientSignature")
    @Expose
    private String clientSignature;

    @SerializedName("RegistrationSignature")
    @Expose
    private String registrationSignature;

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
