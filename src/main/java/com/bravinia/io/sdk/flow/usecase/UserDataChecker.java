/*
 * Handles a verification result: success passes, while a failure either counts one more failed
 * attempt or, on the last attempt, clears both caches and fails.
 */
package com.bravinia.io.sdk.flow.usecase;

import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.exception.NoUserDataFoundException;
import com.bravinia.io.sdk.flow.CacheCleaner;

import io.reactivex.Completable;
import io.reactivex.Single;

public class UserDataChecker {

    private final LockState store;
    private final CacheCleaner cacheCleaner;

    public UserDataChecker(LockState store, CacheCleaner cacheCleaner) {
        this.store = store;
        this.cacheCleaner = cacheCleaner;
    }

    public Single<Boolean> checkUserData(Boolean result) {
        // Read before the branch, so the count is the one before this failure is registered; with
        // 3 left a failure is registered and false is emitted, and with 1 left the caches are
        // cleared and NoUserDataFoundException follows.
        int remainingAttempts = store.getRemainingAttempts();
        if (result) {
            return Single.just(true);
        } else {
            return remainingAttempts - 1 != 0 ? Completable.fromAction(store::registerFailedAttempt).toSingleDefault(false)
                    : cacheCleaner.clearCaches().andThen(Single.error(new NoUserDataFoundException()));
        }
    }
}
