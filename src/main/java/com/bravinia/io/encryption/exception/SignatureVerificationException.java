/*
 * Unchecked exception that names which input to a signature check was empty. The chosen
 * SignatureMismatchType supplies the exception message, and the constant itself stays readable
 * through getSignatureMismatchType().
 */
package com.bravinia.io.encryption.exception;

import androidx.annotation.Keep;

@Keep
public class SignatureVerificationException extends RuntimeException {

    private final SignatureMismatchType signatureMismatchType;

    public SignatureVerificationException(SignatureMismatchType signatureMismatchType) {
        // signatureMismatchType must not be null, because its message is read before the field is
        // assigned.
        super(signatureMismatchType.getErrorMessageString());
        this.signatureMismatchType = signatureMismatchType;
    }

    public SignatureMismatchType getSignatureMismatchType() {
        return signatureMismatchType;
    }

    @Keep
    public enum SignatureMismatchType {

        EMPTY_SIGNATURE("Verified signature is empty"),
        EMPTY_MESSAGE("Verified message is empty"),
        EMPTY_PUBLIC_KEY("Public key is empty");

        private String errorMessageString;

        SignatureMismatchType(String errorMessageString) {
            this.errorMessageString = errorMessageString;
        }

        public String getErrorMessageString() {
            return errorMessageString;
        }
    }
}
