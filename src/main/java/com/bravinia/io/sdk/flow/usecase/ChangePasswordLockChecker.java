/*
 * Fails a password change while a lock is in force, and otherwise passes the given flag through
 * unchanged.
 */
package com.bravinia.io.sdk.flow.usecase;

import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.exception.ChangePasswordLockException;
import com.bravinia.io.sdk.storage.model.LockType;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public class ChangePasswordLockChecker {

    private final LockState store;

    public ChangePasswordLockChecker(LockState store) {
        this.store = store;
    }

    public SingleSource<Boolean> checkPasswordLock(Boolean verified) {
        // The store and the clock are read when this method is called, not when the returned
        // Single is subscribed.
        long unlockTime = store.getUnlockedTime();
        long now = System.currentTimeMillis();
        // The unlock time is compared with System.currentTimeMillis, so it is in epoch
        // milliseconds; an unlock at now plus 60000 fails, while an unlock of 0 passes.
        if (unlockTime > now) {
            int remainingAttempts = store.getRemainingAttempts();
            LockType lockType = store.getLockType(remainingAttempts);
            return Single.error(new ChangePasswordLockException(remainingAttempts, unlockTime, lockType));
        } else {
            return Single.just(verified);
        }
    }
}
