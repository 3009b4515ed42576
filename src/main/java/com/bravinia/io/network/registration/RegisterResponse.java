/*
 * Receives a registration reply from JSON, binding the keys Id, Secret, AccessToken and Status to
 * string fields; getters expose the first three and toString prints all four.
 */
package com.bravinia.io.network.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Secret")
    @Expose
    private String secret;
    @SerializedName("AccessToken")
    @Expose
    private String accessToken;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getAccessToken() {
        return accessToken;
    }

    public String getId() {
        return id;
    }

    public String getSecret() {
        return secret;
    }

    @Override
    public String toString() {
        return "RegisterResponse{" +
                "id='" + id + '\'' +
                ", secret='" + secret + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
