/*
 * Unchecked exception with a fixed message for biometric data that is not an image.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class NotImageFileProvided extends RuntimeException {
    private final static String MESSAGE = "Biometric data should have image type";

    public NotImageFileProvided() {
        super(MESSAGE);
    }
}
