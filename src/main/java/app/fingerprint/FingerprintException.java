/*
 * Checked exception whose text is read through getErrorMessage; the text is not passed to the
 * Exception superclass.
 */
package app.fingerprint;

public class FingerprintException extends Exception {

    private final String message;

    public FingerprintException(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

}
