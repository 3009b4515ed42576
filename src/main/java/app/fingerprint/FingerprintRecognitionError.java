/*
 * Holds a fingerprint recognition failure as an integer cause, fixed at construction, plus a
 * nullable message.
 */
package app.fingerprint;

import androidx.annotation.Nullable;

public class FingerprintRecognitionError {

    private int cause;
    @Nullable
    private String message;

    public FingerprintRecognitionError(int cause) {
        this.cause = cause;
    }

    public int getCause() {
        return cause;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    /**
     * Renders both fields; a null message prints as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "FingerprintRecognitionError{" +
                "mCause=" + cause +
                ", mMessage='" + message + '\'' +
                '}';
    }
}
