/*
 * Carries the PIN, as a char array, that is entered to unlock; the getter returns the caller's
 * array, not a copy.
 */
package app.model.request;

import java.util.Arrays;
import java.util.Locale;

@SuppressWarnings("unused")
public class UnLockRequestEntity {
    private char[] passCode;

    public UnLockRequestEntity(char[] passCode) {
        this.passCode = passCode;
    }

    public char[] getPassCode() {
        return passCode;
    }

    @Override
    public String toString() {
        // A null array prints as null, and otherwise each char is listed.
        return String.format(Locale.US, "UnLockRequestEntity{zentraCode=%s}",
                Arrays.toString(passCode));
    }
}
