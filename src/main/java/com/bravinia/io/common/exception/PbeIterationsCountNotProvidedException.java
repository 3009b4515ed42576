/*
 * Unchecked IllegalStateException with a fixed message stating that no PBE iteration count was
 * provided.
 */
package com.bravinia.io.common.exception;

import androidx.annotation.Keep;

@Keep
public class PbeIterationsCountNotProvidedException extends IllegalStateException {

    private static final String MESSAGE = "Pbe iterations count not provided";

    public PbeIterationsCountNotProvidedException() {
        super(MESSAGE);
    }
}
