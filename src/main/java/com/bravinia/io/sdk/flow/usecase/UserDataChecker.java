package com.bravinia.io.sdk.flow.usecase;

import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.exception.NoUserDataFoundException;
import com.bravinia.io.sdk.flow.CacheCleaner;

import d.c.b_2;
import d.c.w;

public class UserDataChecker {

    private final LockState store;
    private final CacheCleaner cacheCleaner;

    public UserDataChecker(LockState store, CacheCleaner cacheCleaner) {
        this.store = store;
        this.cacheCleaner = cacheCleaner;
    }

    public w<Boolean> checkUserData(Boolean result) {
        int fails = store.getRemainingAttempts();
        if (result) {
            return w.a(true);
        } else {
            // With remaining attempts above one, a failure is recorded and false returned; at
            // exactly one (1 - 1 = 0), caches are cleared and NoUserDataFoundException raised.
            return fails - 1 != 0 ? b_2.d(store::registerFailedAttempt).a(false)
                    : cacheCleaner.clearCaches().a(w.a(new NoUserDataFoundException()));
        }
    }
}
