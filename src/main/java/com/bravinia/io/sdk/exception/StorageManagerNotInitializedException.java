/*
 * Unchecked exception with a fixed message, thrown when the storage manager is not initialized.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class StorageManagerNotInitializedException extends RuntimeException {
    private static final String MESSAGE = "Storage manager not initialized";

    public StorageManagerNotInitializedException() {
        super(MESSAGE);
    }
}
