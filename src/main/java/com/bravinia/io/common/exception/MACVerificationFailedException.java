/*
 * Unchecked exception with a fixed message, raised when verification of a message authentication
 * code fails.
 */
package com.bravinia.io.common.exception;

import androidx.annotation.Keep;

@Keep
public class MACVerificationFailedException extends RuntimeException {

    private static final String MESSAGE = "Message authentication code verification failed";

    public MACVerificationFailedException() {
        super(MESSAGE);
    }
}
