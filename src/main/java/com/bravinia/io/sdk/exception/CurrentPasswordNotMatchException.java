/*
 * Unchecked exception for a wrong current password that carries the number of attempts left.
 * getMessage returns toString, so callers see the attempt count rather than the fixed text given
 * to the parent. toString builds its text from the field only, so the two methods never call each
 * other.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

@Keep
public class CurrentPasswordNotMatchException extends RuntimeException {
    private final static String MESSAGE = "Current password not match";

    private final int attemptsLeft;

    public CurrentPasswordNotMatchException(int attemptsLeft) {
        super(MESSAGE);
        this.attemptsLeft = attemptsLeft;
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    @Override
    public String getMessage() {
        return toString();
    }

    @Override
    public String toString() {
        return "CurrentPasswordNotMatchException{" +
                "attemptsLeft=" + attemptsLeft +
                '}';
    }
}
