/*
 * Immutable unlock state: remaining attempts, an unlock time stored as a long, and the lock type,
 * all fixed at construction. @Keep keeps shrinking from renaming or removing it.
 */
package com.bravinia.io.sdk.response;

import androidx.annotation.Keep;

import com.bravinia.io.sdk.storage.model.LockType;

@Keep
public class AppUnlockTime {

    private final int attemptsLeft;
    private final long unlockedTime;
    private final LockType lockType;

    public AppUnlockTime(int attemptsLeft, long unlockedTime, LockType lockType) {
        this.attemptsLeft = attemptsLeft;
        this.unlockedTime = unlockedTime;
        this.lockType = lockType;
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    public LockType getLockType() {
        return lockType;
    }

    public long getUnlockedTime() {
        return unlockedTime;
    }
}
