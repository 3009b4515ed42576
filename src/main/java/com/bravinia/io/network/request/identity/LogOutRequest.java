/*
 * Bundles an access token with a client id and secret into a JSON body keyed AccessToken, Id and
 * Secret; values are fixed at construction.
 */
package com.bravinia.io.network.request.identity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogOutRequest {

    @Expose
    @SerializedName("AccessToken")
    private String accessToken;
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("Secret")
    private String secret;

    /**
     * Arguments are stored as given; under Gson's default null handling, a null value leaves its
     * key out of the body.
     */
    public LogOutRequest(String accessToken, String id, String secret) {
        this.accessToken = accessToken;
        this.id = id;
        this.secret = secret;
    }

    @Override
    public String toString() {
        return "LogOutRequest{" +
                "accessToken='" + accessToken + '\'' +
                ", id='" + id + '\'' +
                ", secret='" + secret + '\'' +
                '}';
    }
}
