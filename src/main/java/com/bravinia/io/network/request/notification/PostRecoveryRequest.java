/*
 * Posts a recovery package for a recovery id along with a signature. The nested RecoveryPackage is
 * serialized as an object, giving a body shaped like {UserRecoveryId, Signature, Package:{Data,
 * KeyShard}}.
 */
package com.bravinia.io.network.request.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostRecoveryRequest {

    @Expose
    @SerializedName("UserRecoveryId")
    private String userRecoveryId;
    @Expose
    @SerializedName("Signature")
    private String signature;
    /**
     * The Java name recoveryPackage differs from its key Package; toString prints this field
     * through RecoveryPackage's own toString.
     */
    @Expose
    @SerializedName("Package")
    private RecoveryPackage recoveryPackage;

    public PostRecoveryRequest(String userRecoveryId, String signature, RecoveryPackage recoveryPackage) {
        this.userRecoveryId = userRecoveryId;
        this.signature = signature;
        this.recoveryPackage = recoveryPackage;
    }

    @Override
    public String toString() {
        return "PostRecoveryRequest{" +
                "userRecoveryId='" + userRecoveryId + '\'' +
                ", signature='" + signature + '\'' +
                ", recoveryPackage=" + recoveryPackage +
                '}';
    }
}
