/*
 * Carries the biometric bytes used to register recovery, as one final reference to the caller's
 * array.
 */
package app.model.request;

import java.util.Arrays;
import java.util.Locale;

@SuppressWarnings("unused")
public class RegisterRecoveryRequestEntity {
    private final byte[] biometricsBytes;

    public RegisterRecoveryRequestEntity(byte[] biometricsBytes) {
        this.biometricsBytes = biometricsBytes;
    }

    /**
     * Returns the same array given to the constructor, so a change made through either reference
     * is seen through the other.
     */
    public byte[] getBiometricsBytes() {
        return biometricsBytes;
    }

    @Override
    public String toString() {
        // Each byte prints as a signed decimal; a null array prints as null.
        return String.format(Locale.US,
                "RegisterRecoveryRequestEntity{biometricsBytes=%s}", Arrays.toString(biometricsBytes));
    }
}
