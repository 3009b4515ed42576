/*
 * Unchecked exception with a fixed message, thrown when a transaction has already been consumed.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class TransactionAlreadyConsumedException extends RuntimeException {
    private final static String MESSAGE = "Transaction already consumed";

    public TransactionAlreadyConsumedException() {
        super(MESSAGE);
    }
}
