/*
 * IOException wrapping a list of server errors. getMessage delegates to toString, so the message
 * always lists the errors and is never null; a null list prints as "errors=null".
 */
package com.bravinia.io.network.exception;

import com.bravinia.io.network.response.Error;

import java.io.IOException;
import java.util.List;

public class SignalRException extends IOException {

    private List<Error> errors;

    public SignalRException(List<Error> errors) {
        super();
        this.errors = errors;
    }

    public List<Error> getErrors() {
        return errors;
    }

    @Override
    public String getMessage() {
        return toString();
    }

    @Override
    public String toString() {
        return "SignalRException{" +
                "errors=" + errors +
                '}';
    }
}
