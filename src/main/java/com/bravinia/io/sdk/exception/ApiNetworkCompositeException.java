/*
 * Bundles several ApiNetworkException values into one checked exception, so a call that fails with
 * many server errors can be thrown once. A SignalRException is unpacked into one
 * ApiNetworkException per Error it carries. That list goes to the list constructor, which builds
 * the message from the list's own toString. The composite keeps the parent's default code 1000 and
 * severity 0, and callers read each error through getNetworkExceptions.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

import com.bravinia.io.network.exception.SignalRException;
import com.bravinia.io.network.response.Error;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ApiNetworkCompositeException extends ApiNetworkException {

    private final List<ApiNetworkException> networkExceptions;

    public ApiNetworkCompositeException(SignalRException signalRException) {
        this(getNetworkExceptions(signalRException));
    }

    public ApiNetworkCompositeException(List<ApiNetworkException> networkExceptions) {
        super(ApiNetworkException.DEFAULT_CODE, getMessageInternal(networkExceptions), DEFAULT_SEVERITY);

        this.networkExceptions = networkExceptions;
    }

    private static List<ApiNetworkException> getNetworkExceptions(SignalRException cause){
        List<Error> errors = cause.getErrors();

        List<ApiNetworkException> errorList = new ArrayList<>();
        // A null or empty error list gives an empty list, not null, so the composite is still
        // built with no entries.
        if(errors == null || errors.size() == 0){
            return errorList;
        }

        for(Error error : errors){
            errorList.add(new ApiNetworkException(error));
        }

        return errorList;
    }

    public List<ApiNetworkException> getNetworkExceptions() {
        return networkExceptions;
    }

    private static String getMessageInternal(List<ApiNetworkException> networkExceptions) {
        return "ApiNetworkCompositeException{" +
                "networkExceptions=" + networkExceptions +
                '}';
    }

    @Override
    public String toString() {
        return getMessageInternal(networkExceptions);
    }
}
