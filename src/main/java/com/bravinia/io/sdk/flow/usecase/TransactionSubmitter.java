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
     * With an iteration count stored nothing is written; otherwise the count chosen by the signer
     * is stored.
     */
    public Completable submit() {
        return Single.fromCallable(store::hasPbeIterations)
                .flatMapCompletable(stored -> {
                    if (stored) {
                        return Completable.complete();
                    } else {
                        return Single.fromCallable(signer::selectIterationCount)
                                .flatMapCompletable(count -> Completable.fromAction(() -> store.setPbeIterations(count.getCount())));
                    }
                });
    }
}
