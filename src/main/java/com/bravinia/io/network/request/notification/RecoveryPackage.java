/*
 * Holds a data string and a key shard, written as Data and KeyShard inside PostRecoveryRequest's
 * Package object.
 */
package com.bravinia.io.network.request.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecoveryPackage {

    @Expose
    @SerializedName("Data")
    private String data;
    /**
     * Stored exactly as passed, with no length or format check.
     */
    @Expose
    @SerializedName("KeyShard")
    private String keyShard;

    public RecoveryPackage(String data, String keyShard) {
        this.data = data;
        this.keyShard = keyShard;
    }

    @Override
    public String toString() {
        return "RecoveryPackage{" +
                "data='" + data + '\'' +
                ", keyShard='" + keyShard + '\'' +
                '}';
    }
}
