/*
 * Pairs an identity public and private key under lower-camel JSON keys, with getters for both so
 * values can be read after Gson fills the object.
 */
package com.bravinia.io.network.request.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecoveryPackageData {

    @Expose
    @SerializedName("identityPublicKey")
    private String identityPublicKey;
    @Expose
    @SerializedName("identityPrivateKey")
    private String identityPrivateKey;

    public RecoveryPackageData(String identityPublicKey, String identityPrivateKey) {
        this.identityPublicKey = identityPublicKey;
        this.identityPrivateKey = identityPrivateKey;
    }

    public String getIdentityPrivateKey() {
        return identityPrivateKey;
    }

    public String getIdentityPublicKey() {
        return identityPublicKey;
    }

    @Override
    public String toString() {
        // Masks the private key: a set key prints as '***' and a null one as null, so the log
        // never shows its value while the public key prints in full.
        return "RecoveryPackageData{" +
                "identityPublicKey='" + identityPublicKey + '\'' +
                ", identityPrivateKey=" + (identityPrivateKey == null ? "null" : "'***'") +
                '}';
    }
}
