/*
 * Payload of a biometric recovery: one recovery package plus a list of connections, each giving a
 * company ID and public key. Either part is null when its key is absent.
 */
package com.bravinia.io.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BiometricRecoveryData {

    /**
     * The field is named recoveryPackage because package is a reserved word in Java, while the
     * JSON key stays "package".
     */
    @SerializedName("package")
    @Expose
    private RecoveryPackageResponse recoveryPackage;

    @SerializedName("connections")
    @Expose
    private List<Connection> connections;

    public List<Connection> getConnections() {
        return connections;
    }

    public RecoveryPackageResponse getRecoveryPackage() {
        return recoveryPackage;
    }

    @Override
    public String toString() {
        return "BiometricRecoveryData{" +
                "recoveryPackage=" + recoveryPackage +
                ", connections=" + connections +
                '}';
    }
}
