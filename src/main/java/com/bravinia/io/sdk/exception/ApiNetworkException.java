/*
 * Checked exception that carries a server error as a numeric code, a description and a severity.
 * Each constructor that takes a cause passes its values to the three-argument one, which also
 * hands the description to IOException, and getMessage returns that same description. A
 * ServerException has no severity, so its errors take DEFAULT_SEVERITY 0, while ErrorResponse and
 * Error supply their own.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

import com.bravinia.io.network.exception.ServerException;
import com.bravinia.io.network.response.auth.ErrorResponse;
import com.bravinia.io.network.response.Error;

import java.io.IOException;

@Keep
public class ApiNetworkException extends IOException {

    /**
     * Defaults for errors that have no code or severity of their own; ApiNetworkCompositeException
     * uses both.
     */
    protected static final int DEFAULT_CODE = 1000;
    protected static final int DEFAULT_SEVERITY = 0;

    private final int code;
    private final String description;
    private final int severity;

    public ApiNetworkException(int code, String description, int severity) {
        super(description);
        this.code = code;
        this.description = description;
        this.severity = severity;
    }

    public ApiNetworkException(ServerException cause) {
        this(cause.getErrorCode(), cause.getErrorBody(), DEFAULT_SEVERITY);
    }

    public ApiNetworkException(ErrorResponse cause) {
        this(cause.getCode(), cause.getDescription(), cause.getSeverity());
    }

    public ApiNetworkException(Error cause) {
        this(cause.getCode(), cause.getDescription(), cause.getSeverity());
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getMessage() {
        return description;
    }

    public int getSeverity() {
        return severity;
    }

    @Override
    public String toString() {
        return "ApiNetworkException{" +
                "code=" + code +
                ", description='" + description + '\'' +
                ", severity=" + severity +
                '}';
    }
}
