/*
 * Checked exception with a fixed key-exchange failure message, with or without the underlying
 * cause.
 */
package com.bravinia.io.network.exception;

public class KeyExchangeException extends Exception {

    public KeyExchangeException() {
        super("Key exchange failed!");
    }

    public KeyExchangeException(Throwable cause) {
        super("Key exchange failed!", cause);
    }
}
