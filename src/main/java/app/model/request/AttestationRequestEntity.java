/*
 * Carries a statement string and a device id. There are no getters, so outside code can read the
 * values only through toString.
 */
package app.model.request;

import java.util.Locale;

@SuppressWarnings("unused")
public class AttestationRequestEntity {
    private String statement;
    private String deviceId;

    /**
     * Both arguments are Strings; keep the order statement, then deviceId.
     */
    public AttestationRequestEntity(String statement, String deviceId) {
        this.statement = statement;
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "AttestationRequestEntity{statement='%s', deviceId='%s'}",
                statement, deviceId);
    }
}
