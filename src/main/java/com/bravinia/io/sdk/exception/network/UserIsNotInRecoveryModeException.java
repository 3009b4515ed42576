/*
 * Separate ApiNetworkException type for one failure; the constructor forwards the received Error
 * without changes.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class UserIsNotInRecoveryModeException extends ApiNetworkException {

    /**
     * Publicly readable code constant; this class never reads it itself.
     */
    public static final int CODE = 1406;

    public UserIsNotInRecoveryModeException(Error error) {
        super(error);
    }
}
