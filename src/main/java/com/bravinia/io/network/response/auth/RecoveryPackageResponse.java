/*
 * Recovery package inside BiometricRecoveryData: a data string and a key shard. Both are kept
 * exactly as received from the "data" and "keyShard" keys, with no decoding here.
 */
package com.bravinia.io.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecoveryPackageResponse {

    @SerializedName("data")
    @Expose
    private String data;

    @SerializedName("keyShard")
    @Expose
    private String keyShard;

    public String getData() {
        return data;
    }

    public String getKeyShard() {
        return keyShard;
    }

    @Override
    public String toString() {
        return "RecoveryPackageResponse{" +
                "data='" + data + '\'' +
                ", keyShard='" + keyShard + '\'' +
                '}';
    }
}
