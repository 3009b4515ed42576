/*
 * Immutable pair of an access token and an SDK key, both set once through the constructor. It has
 * no Gson annotations, and either value may be null.
 */
package com.bravinia.io.network.response;

import androidx.annotation.Nullable;

public class InitializeResponse {

    @Nullable
    private final String accessToken;

    @Nullable
    private final String sdkKey;

    public InitializeResponse(@Nullable final String accessToken, @Nullable final String sdkKey) {
        this.accessToken = accessToken;
        this.sdkKey = sdkKey;
    }

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getSdkKey() {
        return sdkKey;
    }

    /**
     * Prints both values in full, showing "null" for a missing one.
     */
    @Override
    public String toString() {
        return "InitializeResponse{" +
                "accessToken='" + accessToken + '\'' +
                ", sdkKey='" + sdkKey + '\'' +
                '}';
    }
}
