/*
 * Distinct ApiNetworkException subtype whose only behavior is passing the received Error up to the
 * superclass.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class DataIsRequiredException extends ApiNetworkException {

    /**
     * Code constant for this type, public and unused by the constructor.
     */
    public static final int CODE = 1403;

    public DataIsRequiredException(Error error) {
        super(error);
    }
}
