/*
 * Pairs the new code with a skip flag for setting up a password; both are fixed when the object is
 * built.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;

import java.util.Arrays;

@Keep
public class SetUpPasswordRequest {

    private final char[] mCovrCode;
    private final boolean mSkipWeekPassword;

    /**
     * Keeps the caller's array by reference, so later changes to it show through getCovrCode.
     */
    public SetUpPasswordRequest(char[] covrCode, boolean skipWeekPassword) {
        this.mCovrCode = covrCode;
        this.mSkipWeekPassword = skipWeekPassword;
    }

    public char[] getCovrCode() {
        return mCovrCode;
    }

    public boolean isSkipWeekPassword() {
        return mSkipWeekPassword;
    }

    @Override
    public String toString() {
        return "SetUpPasswordRequest{" +
                "covrCode=" + Arrays.toString(mCovrCode) +
                ", skipWeekPassword=" + mSkipWeekPassword +
                '}';
    }
}
