/*
 * Unchecked exception that reports which kind of weak code the user chose. Each WeekPinType
 * constant holds its own user-facing warning text, and callers read that text through
 * getWeekPinType().getErrorMessageString().
 */
package com.bravinia.io.common.exception;

import androidx.annotation.Keep;

@Keep
public class WeekPinException extends RuntimeException {

    private final WeekPinType weekPinType;

    /**
     * No message is passed to the superclass, so getMessage() returns null and the text lives only
     * in the enum constant.
     */
    public WeekPinException(WeekPinType weekPinType) {
        this.weekPinType = weekPinType;
    }

    public WeekPinType getWeekPinType() {
        return weekPinType;
    }

    @Keep
    public enum WeekPinType {

        REPEATED_DIGITS("You have chosen a Covr Code with many repeated digits. This is not recommended, consider creating a stronger Covr Code."),
        DATE_PIN("You have chosen a date as your Covr Code. This is not recommended, consider creating a stronger Covr Code."),
        COMMON_PATTERN("You have chosen a common and weak Covr Code. This is not recommended, consider creating a stronger Covr Code.");

        private String errorMessageString;

        WeekPinType(String errorMessageString) {
            this.errorMessageString = errorMessageString;
        }

        public String getErrorMessageString() {
            return errorMessageString;
        }
    }
}
