/*
 * Unchecked exception that only wraps the given cause, with no extra message.
 */
package com.bravinia.io.common.exception;

import androidx.annotation.Keep;

@Keep
public class VaultEncryptionException extends RuntimeException {
    public VaultEncryptionException(Throwable throwable) {
        super(throwable);
    }
}
