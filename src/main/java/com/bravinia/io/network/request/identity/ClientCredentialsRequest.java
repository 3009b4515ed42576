/*
 * Holds a client id and secret, sent as the JSON keys id and secret.
 */
package com.bravinia.io.network.request.identity;

import com.google.gson.annotations.SerializedName;

public class ClientCredentialsRequest {
    @SerializedName("id")
    private String clientId;
    @SerializedName("secret")
    private String clientSecret;

    public ClientCredentialsRequest(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
