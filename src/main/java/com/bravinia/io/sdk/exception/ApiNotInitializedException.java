/*
 * Unchecked exception with a fixed message, thrown when the API is not initialized.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class ApiNotInitializedException extends RuntimeException {
    private final static String MESSAGE = "Api not initialized";

    public ApiNotInitializedException() {
        super(MESSAGE);
    }
}
