/*
 * Carries a network response Error as a distinct ApiNetworkException subtype, so callers can catch
 * this case by type.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class BiometricNotVerifiedException extends ApiNetworkException {

    /**
     * Code constant exposed publicly; the Error passed in is what reaches the superclass.
     */
    public static final int CODE = 1302;
    public BiometricNotVerifiedException(Error error) {
        super(error);
    }
}
