package com.bravinia.io.sdk.flow.usecase;

import app.common.SingleZipper;

import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.store.SecureStore;
import com.bravinia.io.sdk.exception.NoUserDataFoundException;

import d.c.b_2;
import d.c.w;

import java.util.concurrent.Callable;

public class UserDataAvailabilityCheck {

    private final LockState store;
    private final SecureStore biometricStore;

    public UserDataAvailabilityCheck(LockState store, SecureStore biometricStore) {
        this.store = store;
        this.biometricStore = biometricStore;
    }

    /**
     * Completes only when both the lock-state store and the biometric store report unlocked;
     * otherwise fails with NoUserDataFoundException.
     */
    public b_2 checkUserData() {
        return SingleZipper.zipResults(
                w.c((Callable<Boolean>) store::isUnlocked), w.c((Callable<Boolean>) biometricStore::isUnlocked),
                (storeData, biometricData) -> storeData && biometricData)
                .b(dataExist -> {
                    if (dataExist) {
                        return b_2.b();
                    } else {
                        return b_2.a(new NoUserDataFoundException());
                    }
                });
    }
}
