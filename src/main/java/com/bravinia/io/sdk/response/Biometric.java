/*
 * Immutable pairing of a BiometricType with a maximum attempt count, plus a static check for
 * whether a decision needs a biometric.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public class Biometric {

    private final BiometricType biometricType;
    /**
     * Held as given; this class does not count attempts against it.
     */
    private final int maxAttemptCount;

    public Biometric(BiometricType biometricType, int maxAttemptCount) {
        this.biometricType = biometricType;
        this.maxAttemptCount = maxAttemptCount;
    }

    /**
     * True when the transaction asks for a biometric for this decision: ALL always, ACCEPT only
     * when accepting, REJECT only when rejecting. A null biometric asks for none.
     */
    public static boolean shouldBiometricBeProvided(@Nullable Biometric biometric, boolean accept) {
        if (biometric == null) {
            return false;
        }
        BiometricType type = biometric.getBiometricType();
        // NONE matches no branch and returns false. Example: REJECT with accept true returns
        // false; with accept false it returns true.
        return type == BiometricType.ALL
                || (type == BiometricType.ACCEPT && accept)
                || (type == BiometricType.REJECT && !accept);
    }

    public BiometricType getBiometricType() {
        return biometricType;
    }

    public int getMaxAttemptCount() {
        return maxAttemptCount;
    }
}
