/*
 * Lock exception for the change-password flow. It reuses AppLockedException's fields and date
 * FORMAT but supplies its own message through the four-argument parent constructor. The unlock
 * time is shown in that shared date pattern, and toString reads the parent's private fields
 * through their getters.
 */
package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

import com.bravinia.io.sdk.storage.model.LockType;

import java.util.Date;

@Keep
public class ChangePasswordLockException extends AppLockedException {

    public ChangePasswordLockException(int attemptsLeft, long unlockTime, LockType lockType) {
        super(attemptsLeft, unlockTime, lockType, String.format("Change password functionality was locked. You have only %1$d attempts left. Next pin enter time - %2$s",
                attemptsLeft, FORMAT.format(new Date(unlockTime))));
    }

    @Override
    public String toString() {
        return "ChangePasswordLockException{" +
                "attemptsLeft=" + getAttemptsLeft() +
                ", unlockTime=" + getUnlockTime() +
                ", message=\"" + getMessage() +"\""+
                '}';
    }
}
