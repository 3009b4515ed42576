/*
 * Unchecked exception with a fixed message for an invalid registration QR code.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class RegistrationQrCodeInvalidException extends RuntimeException {
    private final static String MESSAGE = "Registration QR code is invalid.";

    public RegistrationQrCodeInvalidException() {
        super(MESSAGE);
    }
}
