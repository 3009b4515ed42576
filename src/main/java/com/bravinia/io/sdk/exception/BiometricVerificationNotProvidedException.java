/*
 * Unchecked exception thrown when no verifier exists for a type of biometric data. Its message is
 * public so callers can compare against it.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class BiometricVerificationNotProvidedException extends RuntimeException {
    public static final String MESSAGE =
            "Unable to validate biometric data. No verifier provided for this type of biometric data.";

    public BiometricVerificationNotProvidedException() {
        super(MESSAGE);
    }
}
