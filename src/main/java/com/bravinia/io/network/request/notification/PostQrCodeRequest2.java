/*
 * Sends a QR code string together with a company registration public key and signature, under
 * QRCodeString, CompanyRegPublicKey and CompanyRegSignature.
 */
package com.bravinia.io.network.request.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostQrCodeRequest2 {

    @Expose
    @SerializedName("QRCodeString")
    private String qrCodeString;

    /**
     * The key and the signature travel as plain strings stored as given. This class checks neither
     * their encoding nor whether the signature matches the code.
     */
    @Expose
    @SerializedName("CompanyRegPublicKey")
    private String companyRegPublicKey;

    @Expose
    @SerializedName("CompanyRegSignature")
    private String companyRegSignature;

    public PostQrCodeRequest2(String qrCodeString, String companyRegPublicKey, String companyRegSignature) {
        this.qrCodeString = qrCodeString;
        this.companyRegPublicKey = companyRegPublicKey;
        this.companyRegSignature = companyRegSignature;
    }

    @Override
    public String toString() {
        return "PostQrCodeRequest{" +
                "qrCodeString='" + qrCodeString + '\'' +
                "companyRegPublicKey='" + companyRegPublicKey + '\'' +
                "companyRegSignature='" + companyRegSignature + '\'' +
                '}';
    }
}
