/*
 * IOException carrying a numeric error code and an error body. The body is also passed up as the
 * exception message, so getMessage and getErrorBody return the same text, and any catch block for
 * IOException also catches this type.
 */
package com.bravinia.io.network.exception;

import java.io.IOException;

public class ServerException extends IOException {

    private int errorCode;
    private String errorBody;

    public ServerException(int errorCode, String errorBody) {
        super(errorBody);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "ServerError{" +
                "mErrorCode=" + errorCode +
                ", mErrorBody='" + errorBody + '\'' +
                '}';
    }
}
