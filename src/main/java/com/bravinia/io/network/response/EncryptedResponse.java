/*
 * Holds an encrypted payload read from JSON. The "CipherText" and "Nonce" keys map to the two
 * fields, and each field stays null when its key is absent. Nothing here decrypts.
 */
package com.bravinia.io.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EncryptedResponse {

    @SerializedName("CipherText")
    @Expose
    private String cipherText;

    @SerializedName("Nonce")
    @Expose
    private String nonce;

    public String getCipherText() {
        return cipherText;
    }

    public String getNonce() {
        return nonce;
    }

    @Override
    public String toString() {
        return "EncryptedResponse{" +
                "cipherText='" + cipherText + '\'' +
                ", nonce='" + nonce + '\'' +
                '}';
    }
}
