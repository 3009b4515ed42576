/*
 * Immutable pair of a BiometricType2 value and a maximum attempt count, marked Serializable so it
 * can be passed as one object; with no setters, both values stay as they were built.
 */
package app.model;

import java.io.Serializable;
import java.util.Locale;

@SuppressWarnings("unused")
public class BiometricEntity implements Serializable {
    private BiometricType2 biometricType;
    private int maxAttemptCount;

    public BiometricEntity(BiometricType2 biometricType, int maxAttemptCount) {
        this.biometricType = biometricType;
        this.maxAttemptCount = maxAttemptCount;
    }

    public BiometricType2 getBiometricType() {
        return biometricType;
    }

    public int getMaxAttemptCount() {
        return maxAttemptCount;
    }

    @Override
    public String toString() {
        // A null biometricType prints as the text null.
        return String.format(Locale.US, "BiometricEntity{biometricType=%s, maxAttemptCount=%s}",
                biometricType, maxAttemptCount);
    }
}
