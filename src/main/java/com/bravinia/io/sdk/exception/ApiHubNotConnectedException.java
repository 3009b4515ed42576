/*
 * Checked IOException with a fixed message, thrown when the API hub is not connected.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

import java.io.IOException;

@Keep
public class ApiHubNotConnectedException extends IOException {
    private final static String MESSAGE = "Api hub not connected";

    public ApiHubNotConnectedException() {
        super(MESSAGE);
    }
}
