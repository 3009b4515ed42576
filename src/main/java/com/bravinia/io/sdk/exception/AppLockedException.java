package com.bravinia.io.sdk.exception;

import androidx.annotation.Keep;

import com.bravinia.io.sdk.storage.model.LockType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class AppLockedException extends RuntimeException {

    protected static final String FORMAT_DATE_NORMAL_STR = "dd.MM.yyyy HH:mm:ss:sss";
    /**
     * A single shared instance formats the unlock time in the device's default time zone.
     */
    protected static final DateFormat FORMAT = new SimpleDateFormat(FORMAT_DATE_NORMAL_STR);

    private final int attemptsLeft;
    private final long unlockTime;
    private final LockType lockType;


    /**
     * Lets subclasses supply their own wording while keeping the lock fields.
     */
    public AppLockedException(int attemptsLeft, long unlockTime, LockType lockType, String message) {
        super(message);

        this.attemptsLeft = attemptsLeft;
        this.unlockTime = unlockTime;
        this.lockType = lockType;
    }

    public AppLockedException(int attemptsLeft, long unlockTime, LockType lockType) {
        // unlockTime is in epoch milliseconds. Example: attemptsLeft 2 gives "You have only 2
        // attempts left. Next pin enter time - " followed by the formatted time.
        this(attemptsLeft, unlockTime, lockType, String.format("App locked. You have only %1$d attempts left. Next pin enter time - %2$s", attemptsLeft, FORMAT.format(new Date(unlockTime))));
    }

    /**
     * @return The amount of attempts left before next pin input lock
     */
    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    /**
     * @return The type of lock that was applied to user. Value of {@link LockType} enum.
     * @see #getUnlockTime()
     */
    public LockType getLockType() {
        return lockType;
    }

    /**
     * @return The system time in milliseconds point to the time when the lock will be rollback
     */
    public long getUnlockTime() {
        return unlockTime;
    }

    /**
     * lockType is left out of this text.
     */
    @Override
    public String toString() {
        return "AppLockedException{" +
                "attemptsLeft=" + attemptsLeft +
                ", unlockTime=" + unlockTime +
                ", message=\"" + getMessage() +"\""+
                '}';
    }
}
