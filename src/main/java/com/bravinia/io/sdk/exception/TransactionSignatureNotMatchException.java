/*
 * Unchecked exception for a failed signature check whose message comes from the FailureType passed
 * in. Each kind of failure therefore has one fixed text, and callers can branch on getFailureType
 * instead of reading the message. A null FailureType throws NullPointerException while the message
 * is read.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class TransactionSignatureNotMatchException extends RuntimeException {

    private final FailureType failureType;

    public TransactionSignatureNotMatchException(FailureType failureType) {
        super(failureType.getErrorMessage());
        this.failureType = failureType;
    }

    public FailureType getFailureType() {
        return failureType;
    }

    @Keep
    public enum FailureType {

        REGISTRATION_SIGNATURE("Could not verify company registration signature!"),
        COMPANY_SIGNATURE("Company signature verification failed!"),
        COVR_SIGNATURE("Covr signature verification failed!");

        private String errorMessage;

        FailureType(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
