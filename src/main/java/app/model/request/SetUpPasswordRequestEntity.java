/*
 * Carries a new PIN as a char array together with the skipWeekPassword flag. Both fields are
 * final, though the array is the caller's own and can still change.
 */
package app.model.request;

import java.util.Arrays;
import java.util.Locale;

@SuppressWarnings("unused")
public class SetUpPasswordRequestEntity {
    private final char[] passCode;
    private final boolean skipWeekPassword;

    public SetUpPasswordRequestEntity(char[] passCode, boolean skipWeekPassword) {
        this.passCode = passCode;
        this.skipWeekPassword = skipWeekPassword;
    }

    public char[] getPassCode() {
        return passCode;
    }

    public boolean isSkipWeekPassword() {
        return skipWeekPassword;
    }

    @Override
    public String toString() {
        // The array prints as comma-separated chars, for example [4, 2], and a null array prints
        // as null.
        return String.format(Locale.US, "SetUpPasswordRequestEntity{zentraCode=%s, " +
                        "skipWeekPassword=%s}",
                Arrays.toString(passCode), skipWeekPassword);
    }
}
