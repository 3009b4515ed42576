/*
 * Marks one kind of network failure by type, forwarding the received Error unchanged to
 * ApiNetworkException.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class BiometricTypeIsRequiredException extends ApiNetworkException {

    /**
     * Publicly readable code constant; not consulted anywhere in this class.
     */
    public static final int CODE = 1305;

    public BiometricTypeIsRequiredException(Error error) {
        super(error);
    }
}
