/*
 * Reports whether saved user data exists by asking both the lock-state store and the biometric
 * store, then turns the combined answer into a completion or an error.
 */
package com.bravinia.io.sdk.flow.usecase;

import app.common.SingleZipper;

import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.store.SecureStore;
import com.bravinia.io.sdk.exception.NoUserDataFoundException;

import io.reactivex.Completable;
import io.reactivex.Single;

public class UserDataAvailabilityCheck {

    private final LockState store;
    private final SecureStore biometricStore;

    public UserDataAvailabilityCheck(LockState store, SecureStore biometricStore) {
        this.store = store;
        this.biometricStore = biometricStore;
    }

    /**
     * Completes only when both the lock-state store and the biometric store exist;
     * otherwise fails with NoUserDataFoundException.
     */
    public Completable checkUserData() {
        // Each exists call is deferred to subscription and the combiner ANDs them, so a store that
        // exists with a missing biometric store still yields false and the error.
        return SingleZipper.zipResults(
                Single.fromCallable(store::exists), Single.fromCallable(biometricStore::exists),
                (storeData, biometricData) -> storeData && biometricData)
                .flatMapCompletable(dataExist -> {
                    if (dataExist) {
                        return Completable.complete();
                    } else {
                        return Completable.error(new NoUserDataFoundException());
                    }
                });
    }
}
