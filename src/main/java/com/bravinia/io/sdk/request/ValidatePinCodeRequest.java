/*
 * Holds the current code to be validated; the array is kept by reference and exposed unchanged
 * through its getter.
 */
package com.bravinia.io.sdk.request;

import androidx.annotation.Keep;

import java.util.Arrays;

@Keep
public class ValidatePinCodeRequest {

    private final char[] mOldCovrCode;

    public ValidatePinCodeRequest(char[] oldCovrCode) {
        this.mOldCovrCode = oldCovrCode;
    }

    public char[] getOldCovrCode() {
        return mOldCovrCode;
    }

    @Override
    public String toString() {
        return "ValidatePinCodeRequest{" +
                "oldCovrCode=" + Arrays.toString(mOldCovrCode) +
                '}';
    }
}
