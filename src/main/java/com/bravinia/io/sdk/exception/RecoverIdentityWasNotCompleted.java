/*
 * Unchecked exception telling the caller that recoverIdentity() must be completed first.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class RecoverIdentityWasNotCompleted extends RuntimeException {
    private final static String MESSAGE = "You should complete recoverIdentity() method first";

    public RecoverIdentityWasNotCompleted() {
        super(MESSAGE);
    }
}
