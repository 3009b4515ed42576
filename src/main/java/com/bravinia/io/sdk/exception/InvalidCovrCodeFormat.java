/*
 * Unchecked exception with a fixed message for a pin code in the wrong format.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class InvalidCovrCodeFormat extends RuntimeException {

    private final static String MESSAGE = "Invalid pin code format";

    public InvalidCovrCodeFormat() {
        super(MESSAGE);
    }
}
