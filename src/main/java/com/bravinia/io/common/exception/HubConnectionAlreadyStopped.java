/*
 * Checked IOException with a fixed message, thrown when a HubConnection has already been stopped.
 */
package com.bravinia.io.common.exception;

import androidx.annotation.Keep;

import java.io.IOException;

@Keep
public class HubConnectionAlreadyStopped extends IOException {

    private static final String MESSAGE = "HubConnection was already stopped";

    public HubConnectionAlreadyStopped() {
        super(MESSAGE);
    }
}
