package com.bravinia.io.sdk.flow.usecase;

import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.exception.ChangePasswordLockException;
import com.bravinia.io.sdk.storage.model.LockType;

import d.c.A;
import d.c.w;

public class ChangePasswordLockChecker {

    private final LockState store;

    public ChangePasswordLockChecker(LockState store) {
        this.store = store;
    }

    /**
     * Times are epoch milliseconds; an unlock time equal to now counts as unlocked, and a later
     * one fails with attempts, unlock time and lock type.
     */
    public A<Boolean> checkPasswordLock(Boolean verified) {
        long unlockTime = store.getUnlockedTime();
        long now = System.currentTimeMillis();
        if (unlockTime > now) {
            int countFails = store.getRemainingAttempts();
            LockType lockType = store.getLockType(countFails);
            return w.a(new ChangePasswordLockException(countFails, unlockTime, lockType));
        } else {
            return w.a(verified);
        }
    }
}
