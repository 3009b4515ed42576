/*
 * Typed ApiNetworkException for one failure case, built solely from the Error it forwards to the
 * superclass.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class RecoveryPackageIsNotFoundException extends ApiNetworkException {

    /**
     * Code constant exposed publicly; nothing in this class compares against it.
     */
    public static final int CODE = 1405;
    public RecoveryPackageIsNotFoundException(Error error) {
        super(error);
    }
}
