/*
 * Carries the current PIN as a char array for a validation check, held in a final field.
 */
package app.model.request;

import java.util.Locale;

@SuppressWarnings("unused")
public class ValidatePinCodeRequestEntity {
    private final char[] oldPassCode;

    public ValidatePinCodeRequestEntity(char[] oldPassCode) {
        this.oldPassCode = oldPassCode;
    }

    public char[] getOldPassCode() {
        return oldPassCode;
    }

    @Override
    public String toString() {
        // Shows only whether a PIN is present: null when the array is null and four asterisks
        // otherwise, whatever its length, even for an empty array.
        return String.format(Locale.US, "ValidatePinCodeRequestEntity{oldZentraCode=%s}",
                oldPassCode == null ? "null" : "****");
    }
}
