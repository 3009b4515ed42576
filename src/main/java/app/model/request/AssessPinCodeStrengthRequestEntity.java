/*
 * Carries a PIN as a char array to a strength check. The getter returns the array that was passed
 * in, not a copy.
 */
package app.model.request;

import java.util.Arrays;
import java.util.Locale;

public class AssessPinCodeStrengthRequestEntity {
    private final char[] pinCode;

    public AssessPinCodeStrengthRequestEntity(char[] pinCode) {
        this.pinCode = pinCode;
    }

    public char[] getPinCode() {
        return pinCode;
    }

    @Override
    public String toString() {
        // Arrays.toString lists each char, so a pin of 1, 2 prints as [1, 2], and a null array
        // prints as null.
        return String.format(Locale.US,
                "AssessPinCodeStrengthRequestEntity{pinCode=%s}", Arrays.toString(pinCode));
    }
}
