package com.bravinia.io.sdk.flow.usecase;

import app.crypto.IterationCalibrator;

import com.bravinia.io.sdk.store.LockState;

import io.reactivex.Completable;
import io.reactivex.Single;

public class TransactionSubmitter {

    private final LockState store;
    private final IterationCalibrator signer;

    public TransactionSubmitter(LockState store, IterationCalibrator signer) {
        this.store = store;
        this.signer = signer;
    }

    /**
     * In recovery mode nothing is written; otherwise the iteration count chosen by the signer is
     * stored as the lock level.
     */
    public Completable submit() {
        return Single.fromCallable(store::isRecoveryMode)
                .flatMapCompletable(recovery -> {
                    if (recovery) {
                        return Completable.complete();
                    } else {
                        return Single.fromCallable(signer::selectIterationCount)
                                .flatMapCompletable(count -> Completable.fromAction(() -> store.setLockLevel(count.getCount())));
                    }
                });
    }
}
