/*
 * Typed wrapper around a response Error; all handling of that Error is left to
 * ApiNetworkException.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class UserRecoveryIdIsRequiredException extends ApiNetworkException {

    /**
     * Public code constant for this type, not consulted by the constructor.
     */
    public static final int CODE = 1401;

    public UserRecoveryIdIsRequiredException(Error error) {
        super(error);
    }
}
