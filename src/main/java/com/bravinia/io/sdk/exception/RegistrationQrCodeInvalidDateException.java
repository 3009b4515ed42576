/*
 * Unchecked exception with a fixed message, thrown when the date in a registration QR code is not
 * valid.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class RegistrationQrCodeInvalidDateException extends RuntimeException {
    private final static String MESSAGE = "In line QR of the code, the date you provided is not invalid.";

    public RegistrationQrCodeInvalidDateException() {
        super(MESSAGE);
    }
}
