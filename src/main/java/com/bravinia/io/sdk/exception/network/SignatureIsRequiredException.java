/*
 * Dedicated ApiNetworkException subtype; its constructor simply passes the response Error to the
 * superclass.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class SignatureIsRequiredException extends ApiNetworkException {

    /**
     * Public code constant, separate from the data carried by the Error.
     */
    public static final int CODE = 1402;

    public SignatureIsRequiredException(Error error) {
        super(error);
    }
}
