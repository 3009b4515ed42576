/*
 * Unchecked exception with a fixed message, thrown once every biometric verification attempt has
 * been used.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class BiometricVerificationAttemptsExhaustedException extends RuntimeException {

    private final static String MESSAGE = "Biometric verification attempts exhausted";

    public BiometricVerificationAttemptsExhaustedException() {
        super(MESSAGE);
    }
}
