/*
 * Unchecked exception that only wraps a cause raised inside key-store handling.
 */
package com.bravinia.io.encryption.exception;

import androidx.annotation.Keep;

@Keep
public class KeyStoreManagerInternalException extends RuntimeException {
    public KeyStoreManagerInternalException(Throwable cause) {
        super(cause);
    }
}
