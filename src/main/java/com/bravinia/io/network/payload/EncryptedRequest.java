/*
 * JSON body carrying a ciphertext, its nonce and the sending device's id under capitalised keys,
 * set only through the constructor. Expose matters only for a Gson built to exclude fields without
 * it; the one in BaseClient is not built that way, so it writes every field.
 */
package com.bravinia.io.network.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EncryptedRequest {

    @Expose
    @SerializedName("CipherText")
    private String cipherText;

    @Expose
    @SerializedName("Nonce")
    private String nonce;

    @Expose
    @SerializedName("DeviceId")
    private String deviceId;

    public EncryptedRequest(String cipherText, String nonce, String deviceId) {
        this.cipherText = cipherText;
        this.nonce = nonce;
        this.deviceId = deviceId;
    }



    @Override
    public String toString() {
        return "EncryptedRequest{" +
                "cipherText='" + cipherText + '\'' +
                ", nonce='" + nonce + '\'' +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
}
