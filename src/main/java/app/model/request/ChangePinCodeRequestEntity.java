/*
 * Carries a Context, the old and new PINs as char arrays, and the skipWeekPassword flag for a PIN
 * change. The getters return the same arrays that were passed in, so clearing one also clears what
 * the caller holds. The Context has no getter and is read only by toString.
 */
package app.model.request;

import android.content.Context;

import java.util.Arrays;
import java.util.Locale;

@SuppressWarnings("unused")
public class ChangePinCodeRequestEntity {
    /**
     * The object keeps a reference to this Context for as long as it lives.
     */
    private Context context;
    private char[] oldPassCode;
    private char[] newPassCode;
    private boolean skipWeekPassword;

    public ChangePinCodeRequestEntity(Context context, char[] oldPassCode, char[] newPassCode,
                                      boolean skipWeekPassword) {
        this.context = context;
        this.oldPassCode = oldPassCode;
        this.newPassCode = newPassCode;
        this.skipWeekPassword = skipWeekPassword;
    }

    public char[] getNewPassCode() {
        return newPassCode;
    }
    public char[] getOldPassCode() {
        return oldPassCode;
    }
    public boolean isSkipWeekPassword() {
        return skipWeekPassword;
    }
    @Override
    public String toString() {
        // The arrays print through Arrays.toString, which gives null for a null array; the context
        // prints through its own toString.
        return String.format(Locale.US, "ChangePinCodeRequestEntity{context=%s, " +
                "oldZentraCode=%s, newZentraCode=%s, skipWeekPassword=%s}", context, Arrays.toString(oldPassCode),
                Arrays.toString(newPassCode), skipWeekPassword);
    }
}
