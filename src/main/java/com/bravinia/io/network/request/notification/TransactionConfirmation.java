/*
 * Confirms a transaction by its id with a signature, serialized as Id and Signature; both are set
 * once in the constructor.
 */
package com.bravinia.io.network.request.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionConfirmation {

    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("Signature")
    private String signature;

    public TransactionConfirmation(String id, String signature) {
        this.id = id;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "TransactionConfirmation{" +
                "id='" + id + '\'' +
                ", signature='" + signature + '\'' +
                '}';
    }
}
