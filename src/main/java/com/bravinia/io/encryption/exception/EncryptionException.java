/*
 * Unchecked exception that only wraps the cause of an encryption failure.
 */
package com.bravinia.io.encryption.exception;

import androidx.annotation.Keep;

@Keep
public class EncryptionException extends RuntimeException {
    public EncryptionException(Throwable throwable) {
        super(throwable);
    }
}
