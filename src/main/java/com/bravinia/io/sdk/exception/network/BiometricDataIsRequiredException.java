/*
 * Wraps a network response Error in its own ApiNetworkException subtype, handing it straight to
 * the superclass constructor.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class BiometricDataIsRequiredException extends ApiNetworkException {

    /**
     * Public error code constant for this type; the constructor never reads it.
     */
    public static final int CODE = 1304;

    public BiometricDataIsRequiredException(Error error) {
        super(error);
    }
}
