/*
 * Unchecked wrapper that keeps the cause and names the cause's class in its message. A null cause
 * throws NullPointerException while the message is built.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class CovrInternalException extends RuntimeException {
    private final static String MESSAGE = "Covr internal exception caused by %s";

    public CovrInternalException(Throwable cause) {
        super(String.format(MESSAGE, cause.getClass().toString()), cause);
    }
}
