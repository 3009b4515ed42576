/*
 * Gives a network response Error its own ApiNetworkException type; construction only forwards the
 * Error to the superclass.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class BiometricServiceErrorException extends ApiNetworkException {

    /**
     * Public code constant, independent of whatever the wrapped Error contains.
     */
    public static final int CODE = 1301;
    public BiometricServiceErrorException(Error error) {
        super(error);
    }
}
