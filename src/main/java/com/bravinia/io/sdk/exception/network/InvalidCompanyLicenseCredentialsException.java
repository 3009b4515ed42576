/*
 * Separate ApiNetworkException subtype for one failure case; the constructor forwards the Error
 * without inspecting it.
 */
package com.bravinia.io.sdk.exception.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.response.Error;
import com.bravinia.io.sdk.exception.ApiNetworkException;

@Keep
public class InvalidCompanyLicenseCredentialsException extends ApiNetworkException {

    /**
     * Public code constant kept alongside the class; construction ignores it.
     */
    public static final int CODE = 1202;
    public InvalidCompanyLicenseCredentialsException(Error error) {
        super(error);
    }
}
