package com.bravinia.io.common.exception;

import androidx.annotation.Keep;

/**
 * Checked exception carrying a Reason, which getReason() gives back to callers.
 */
@Keep
@Deprecated
public class VaultException extends Exception {

    private static final long serialVersionUID = 1L;
    private Reason reason;

    /**
     * Creates vault exception with the specified reason.
     *
     * @param reason The reason.
     */
    public VaultException(Reason reason) {

        // reason must be non-null, since toString() is called on it.
        super("Crypto exception: " + reason.toString());
        this.reason = reason;
    }

    public VaultException(Throwable cause) {

        // Any wrapped cause is always reported as UnexpectedError.
        super("Crypto exception: " + Reason.UnexpectedError.toString(), cause);
        this.reason = Reason.UnexpectedError;
    }

    /**
     * Gets the reason for the crypto exception.
     *
     * @return The exception reason.
     */
    public Reason getReason() {
        return reason;
    }

    /**
     * Lists the reasons for crypto exception.
     */
    public enum Reason {

        /**
         * Used by every exception built from a Throwable cause.
         */
        UnexpectedError,

        /**
         * The specified key length is invalid.
         */
        InvalidKeyLength,

        /**
         * Data integrity error.
         */
        IntegrityFault,

        /**
         * The format of the encrypted or signed data is invalid.
         */
        InvalidDataFormat,

        /**
         * The specified IV length is invalid.
         */
        InvalidIVLength,

        /**
         * Secret key is missing.
         */
        MissingKey,

        NotInitialized,

        PlatformIncompatibility
    }
}
