/*
 * Unchecked IllegalStateException with a public fixed message: one or more values returned from a
 * single chain are null.
 */
package com.bravinia.io.common.exception;

import androidx.annotation.Keep;

@Keep
public class NullableZipFactionArgumentException extends IllegalStateException {

    public static final String MESSAGE = "One or several arguments returned from single chain are nullable";

    public NullableZipFactionArgumentException() {
        super(MESSAGE);
    }
}
