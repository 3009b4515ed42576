/*
 * Unchecked exception with a fixed message, thrown when no user data is found.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class NoUserDataFoundException extends RuntimeException {
    private final static String MESSAGE = "No user data found";

    public NoUserDataFoundException() {
        super(MESSAGE);
    }
}
