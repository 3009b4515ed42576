/*
 * Unchecked exception with a fixed message, thrown when the Covr SDK is not initialized.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class CovrSdkNotInitializedException extends RuntimeException {
    private final static String MESSAGE = "Covr Sdk not initialized";

    public CovrSdkNotInitializedException() {
        super(MESSAGE);
    }
}
