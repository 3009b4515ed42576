/*
 * Runs PinValidator.validate lazily on subscription. A thrown exception becomes the Completable's
 * error.
 */
package com.bravinia.io.sdk.flow;

import app.common.PinValidator;

import io.reactivex.Completable;

public class PasswordHasher {

    public Completable validateCovrCode(char[] covrCode) {
        return Completable.fromAction(() -> PinValidator.validate(new String(covrCode)));
    }
}
