/*
 * Gives one network failure its own ApiNetworkException type; the constructor forwards the
 * response Error to the superclass without reading it.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class InvalidCompanySdkKeyException extends ApiNetworkException {

    /**
     * Public code constant for this type; the Error passed in is not checked against it.
     */
    public static final int CODE = 1201;
    private static final String MESSAGE = "Sdk key is invalid.";

    public InvalidCompanySdkKeyException(Error error) {
        super(error);
    }
}
