/*
 * Carries a recovery id and biometric bytes for a recovery request. Both fields are final, but the
 * byte array is shared with the caller and can still change.
 */
package app.model.request;

import java.util.Arrays;
import java.util.Locale;

@SuppressWarnings("unused")
public class RecoverRequestEntity {
    private final String recoverId;
    private final byte[] biometricsData;

    public RecoverRequestEntity(String recoverId, byte[] biometricsData) {
        this.recoverId = recoverId;
        this.biometricsData = biometricsData;
    }

    public byte[] getBiometricsData() {
        return biometricsData;
    }

    public String getRecoverId() {
        return recoverId;
    }

    @Override
    public String toString() {
        // Bytes print as signed decimals, so bytes 0x01 and 0xFE print as [1, -2], and a null
        // array prints as null.
        return String.format(Locale.US,
                "RecoverRequestEntity{recoverId='%s', biometricsData=%s}",
                recoverId, Arrays.toString(biometricsData));
    }
}
