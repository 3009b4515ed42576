/*
 * Holds four string credentials and stores them as a Storable by writing and reading the strings
 * in one fixed order. copy builds a new instance from the same four values. Only the access token
 * can change after the object is built.
 */
package com.bravinia.io.sdk.storage.model;

import storage.serialization.Storable;
import storage.serialization.io.StorageReader;
import storage.serialization.io.StorageWriter;

public class RegisteredModel implements Storable {

    private String id;
    private String secret;
    private String accessToken;
    private String sdkKey;

    /**
     * Leaves every field null until readFrom fills them.
     */
    public RegisteredModel() {
    }

    public RegisteredModel(String id, String secret, String accessToken, String sdkKey) {
        this.id = id;
        this.secret = secret;
        this.accessToken = accessToken;
        this.sdkKey = sdkKey;
    }

    @Override
    public Storable copy() {
        // Strings are immutable, so sharing the references still gives an independent copy.
        return new RegisteredModel(id, secret, accessToken, sdkKey);
    }

    /**
     * Reads must follow the exact order writeTo uses (id, secret, accessToken, sdkKey). Reordering
     * either method breaks data already stored.
     */
    @Override
    public void readFrom(StorageReader in) {
        id = in.readString();
        secret = in.readString();
        accessToken = in.readString();
        sdkKey = in.readString();
    }

    @Override
    public void writeTo(StorageWriter out) {
        out.writeString(id);
        out.writeString(secret);
        out.writeString(accessToken);
        out.writeString(sdkKey);
    }

    /**
     * This is the only setter, so id, secret and sdkKey stay as they were built or read.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getId() {
        return id;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getSecret() {
        return secret;
    }
}
