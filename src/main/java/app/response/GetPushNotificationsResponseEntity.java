/*
 * Pairs a Transaction2 with a lock token string. It has no getters, so toString is the only member
 * that reads its fields.
 */
package app.response;

import app.model.Transaction2;

public class GetPushNotificationsResponseEntity {
    private Transaction2 transaction; //transaction
    private String lockToken; //lockToken

    public GetPushNotificationsResponseEntity(Transaction2 transaction, String lockToken) {
        this.transaction = transaction;
        this.lockToken = lockToken;
    }

    @Override
    public String toString() {
        return "GetPushNotificationsResponseEntity{" +
                "transaction=" + transaction +
                ", lockToken='" + lockToken + '\'' +
                '}';
    }
}
