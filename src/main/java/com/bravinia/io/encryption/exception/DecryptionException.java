/*
 * Unchecked exception that only wraps the cause of a decryption failure.
 */
package com.bravinia.io.encryption.exception;

import androidx.annotation.Keep;

@Keep
public class DecryptionException extends RuntimeException {
    public DecryptionException(Throwable throwable) {
        super(throwable);
    }
}
