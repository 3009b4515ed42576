package com.bravinia.io.sdk.flow;

import app.common.PinValidator;

import d.c.b_2;

/**
 * Only checks the code's format with PinValidator. Nothing is hashed.
 */
public class PasswordHasher {

    public b_2 hashCovrCode(char[] covrCode) {
        return b_2.d(() -> PinValidator.validate(new String(covrCode)));
    }
}
