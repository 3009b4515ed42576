/*
 * Holds attempts left, an unlocked time and a lock type in final fields, with value equality and a
 * log string. The log string reads unlockedTime as epoch milliseconds and prints it as a date in
 * the default time zone.
 */
package app.response;

import app.model.LockState;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUnlockTimeEntity implements Serializable {
    private final static DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss:sss");

    private final int attemptsLeft;
    private final long unlockedTime;
    private final LockState lockType;

    public AppUnlockTimeEntity(int attemptsLeft, long unlockedTime, LockState lockType) {
        this.attemptsLeft = attemptsLeft;
        this.unlockedTime = unlockedTime;
        this.lockType = lockType;
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    public long getUnlockedTime() {
        return unlockedTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> clazz = o.getClass();
        // This is an exact class match rather than instanceof, so an instance of a subclass never
        // equals an AppUnlockTimeEntity. After this check, lockType is compared by reference.
        if (AppUnlockTimeEntity.class != clazz) return false;
        final AppUnlockTimeEntity other = (AppUnlockTimeEntity) o;
        if (attemptsLeft != other.attemptsLeft) return false;
        if (unlockedTime != other.unlockedTime) return false;
        return lockType == other.lockType;
    }

    @Override
    public int hashCode() {
        int hash = attemptsLeft * 31;
        // The compound += narrows the long fold to int and keeps the low 32 bits: unlockedTime
        // 1L<<32 folds to 0x100000001 and adds 1. With attemptsLeft 3, unlockedTime 0 and lockType
        // null, the hash is 93*31 = 2883.
        hash += unlockedTime ^ (unlockedTime >>> 32);
        hash *= 31;
        hash += (lockType != null ? lockType.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "AppUnlockTimeEntity{" +
                "attemptsLeft=" + attemptsLeft +
                ", unlockedTime=" + unlockedTime +
                ", unlockedTimeFormatted=" + dateFormat.format(new Date(unlockedTime)) +
                ", lockType=" + lockType +
                '}';
    }
}
