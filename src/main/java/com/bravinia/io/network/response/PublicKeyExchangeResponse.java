/*
 * Holds a public key, a nonce and a signature over the key, mapped from the "PublicKey", "Nonce"
 * and "PublicKeySignature" JSON keys. Nothing here checks the signature, and each field is null
 * when its key is absent.
 */
package com.bravinia.io.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublicKeyExchangeResponse {

    @SerializedName("PublicKey")
    @Expose
    private String publicKey;

    @SerializedName("Nonce")
    @Expose
    private String nonce;

    @SerializedName("PublicKeySignature")
    @Expose
    private String publicKeySignature;

    public String getPublicKey() {
        return publicKey;
    }

    public String getPublicKeySignature() {
        return publicKeySignature;
    }

    /**
     * The nonce can be read only through this text, since no getter returns it.
     */
    @Override
    public String toString() {
        return "PublicKeyExchangeResponse{" +
                "publicKey='" + publicKey + '\'' +
                ", nonce='" + nonce + '\'' +
                ", publicKeySignature='" + publicKeySignature + '\'' +
                '}';
    }
}
