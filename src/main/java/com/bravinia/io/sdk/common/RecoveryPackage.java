/*
 * Immutable holder for one user's recovery data: a recovery id, an identity key pair kept as
 * strings, and a list of Connection objects, all set once by the constructor.
 */
package com.bravinia.io.sdk.common;

import com.bravinia.io.network.response.auth.Connection;

import java.util.List;

public class RecoveryPackage {

    private final String userRecoveryId;
    private final String identityPrivateKey;
    private final String identityPublicKey;
    private final List<Connection> connections;

    public RecoveryPackage(String userRecoveryId, String identityPrivateKey,
                           String identityPublicKey, List<Connection> connections) {
        this.userRecoveryId = userRecoveryId;
        this.identityPrivateKey = identityPrivateKey;
        this.identityPublicKey = identityPublicKey;
        // The list is stored by reference, so the getter hands back this same list and later
        // changes made through it show up here too.
        this.connections = connections;
    }

    public List<Connection> getConnections() {
        return connections;
    }

    public String getIdentityPrivateKey() {
        return identityPrivateKey;
    }

    public String getIdentityPublicKey() {
        return identityPublicKey;
    }

    public String getUserRecoveryId() {
        return userRecoveryId;
    }

    @Override
    public String toString() {
        // The private key is written as *** so toString output never contains it, while the public
        // key and each connection's own toString are printed.
        return "RecoveryPackage{" +
                "userRecoveryId='" + userRecoveryId + '\'' +
                ", identityPrivateKey='***'" +
                ", identityPublicKey='" + identityPublicKey + '\'' +
                ", connections=" + connections +
                '}';
    }
}
