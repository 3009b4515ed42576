/*
 * Carries a network response Error as its own ApiNetworkException subtype, adding no state beyond
 * the superclass.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class UserBiometricSubjectIdNotFoundException extends ApiNetworkException {

    /**
     * Public code constant for this exception type; unused during construction.
     */
    public static final int CODE = 1303;

    public UserBiometricSubjectIdNotFoundException(Error error) {
        super(error);
    }
}
