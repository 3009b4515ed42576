/*
 * ServerException with error code -1 and a fixed message for an empty access token.
 */
package com.bravinia.io.network.exception;

public class AccessTokenEmptyException extends ServerException {

    public AccessTokenEmptyException() {
        super(-1, "Access Token is empty");
    }
}
