/*
 * Unchecked exception with a fixed message, thrown when the signature on the company's public
 * exchange key cannot be verified.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class RegistrationRequestInfoSignatureVerificationException extends RuntimeException {
    private final static String MESSAGE = "Failed to verify company public exchange key signature";

    public RegistrationRequestInfoSignatureVerificationException() {
        super(MESSAGE);
    }
}
