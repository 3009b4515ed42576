/*
 * Holds the old and new six-character codes plus a skip flag for a code change. Both arrays and
 * the flag are fixed at construction, and toString hides both codes.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;
import androidx.annotation.Size;

@Keep
public class ChangePinCodeRequest {

    private final char[] mOldCovrCode;
    private final char[] mNewCovrCode;
    private final boolean mSkipWeekPassword;

    /**
     * Two-argument form delegates to the full constructor with skipWeekPassword set to false.
     */
    public ChangePinCodeRequest(@Size(min = 6, max = 6) char[] oldCovrCode,
                                @Size(min = 6, max = 6) char[] newCovrCode) {
        this(oldCovrCode, newCovrCode, false);
    }

    public ChangePinCodeRequest(@Size(min = 6, max = 6) char[] oldCovrCode,
                                @Size(min = 6, max = 6) char[] newCovrCode,
                                boolean skipWeekPassword) {
        // Keeps the caller's arrays by reference, not copies, so later edits to those arrays show
        // through the getters. The @Size bounds are lint hints and are not enforced when the code
        // runs.
        this.mOldCovrCode = oldCovrCode;
        this.mNewCovrCode = newCovrCode;
        this.mSkipWeekPassword = skipWeekPassword;
    }

    public char[] getNewCovrCode() {
        return mNewCovrCode;
    }

    public char[] getOldCovrCode() {
        return mOldCovrCode;
    }

    public boolean isSkipWeekPassword() {
        return mSkipWeekPassword;
    }

    /**
     * Writes six asterisks for each code whatever its real length or content, so the codes
     * themselves never appear in this string.
     */
    @Override
    public String toString() {
        return "ChangeCovrCodeRequest{" +
                "oldCovrCode=******" +
                ", newCovrCode=******" +
                ", skipWeekPassword=" + mSkipWeekPassword +
                '}';
    }
}
