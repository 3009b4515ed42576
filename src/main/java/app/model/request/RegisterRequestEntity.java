/*
 * Carries everything needed for registration: the PIN as a char array, the skipWeekPassword flag
 * and the biometric bytes. All three fields are final, but both arrays are shared with the caller,
 * so clearing them after use also clears them here.
 */
package app.model.request;

import java.util.Arrays;
import java.util.Locale;

@SuppressWarnings("unused")
public class RegisterRequestEntity {
    private final char[] passCode;
    private final boolean skipWeekPassword;
    private final byte[] biometricsData;

    public RegisterRequestEntity(char[] passCode, boolean skipWeekPassword, byte[] biometricsData) {
        this.passCode = passCode;
        this.skipWeekPassword = skipWeekPassword;
        this.biometricsData = biometricsData;
    }

    public byte[] getBiometricsData() {
        return biometricsData;
    }

    public char[] getPassCode() {
        return passCode;
    }

    public boolean isSkipWeekPassword() {
        return skipWeekPassword;
    }

    @Override
    public String toString() {
        // The PIN field is printed under the label in the format string, not under its field name;
        // Arrays.toString prints null for a null array.
        return String.format(Locale.US, "RegisterRequestEntity{zentraCode=%s, " +
                "skipWeekPassword=%s, biometricsData=%s}", Arrays.toString(passCode),
                skipWeekPassword, Arrays.toString(biometricsData));
    }
}
