/*
 * Unchecked exception carrying the fixed message that the vault was not initialized.
 */
package com.bravinia.io.common.exception;

import androidx.annotation.Keep;

@Keep
public class VaultNotInitializedException extends RuntimeException {

    private static final String MESSAGE = "Vault was not initialized";

    public VaultNotInitializedException() {
        super(MESSAGE);
    }
}
