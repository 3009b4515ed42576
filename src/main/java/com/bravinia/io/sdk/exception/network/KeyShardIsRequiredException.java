/*
 * Wraps a response Error in a dedicated ApiNetworkException subtype that callers can catch on its
 * own.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class KeyShardIsRequiredException extends ApiNetworkException {

    /**
     * Public code constant; the constructor does not consult it.
     */
    public static final int CODE = 1404;

    public KeyShardIsRequiredException(Error error) {
        super(error);
    }
}
