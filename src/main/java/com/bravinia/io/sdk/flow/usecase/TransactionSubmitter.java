/*
 * Keeps a PBE iteration count in the lock-state store so that the calibrator runs only while none
 * has been saved.
 */
package com.bravinia.io.sdk.flow.usecase;

import app.crypto.IterationCalibrator;

import com.bravinia.io.sdk.store.LockState;

import io.reactivex.Completable;
import io.reactivex.Single;

public class TransactionSubmitter {

    private final LockState store;
    private final IterationCalibrator iterationCalibrator;

    public TransactionSubmitter(LockState store, IterationCalibrator iterationCalibrator) {
        this.store = store;
        this.iterationCalibrator = iterationCalibrator;
    }

    /**
     * With an iteration count stored nothing is written; otherwise the count chosen by the
     * calibrator is stored.
     */
    public Completable ensurePbeIterations() {
        // fromCallable defers the store check until subscription, so calling ensurePbeIterations
        // without subscribing reads and writes nothing.
        return Single.fromCallable(store::hasPbeIterations)
                .flatMapCompletable(stored -> {
                    if (stored) {
                        return Completable.complete();
                    } else {
                        // Calibration is deferred the same way, and only count.getCount() is
                        // stored, not the returned object.
                        return Single.fromCallable(iterationCalibrator::selectIterationCount)
                                .flatMapCompletable(count -> Completable.fromAction(() -> store.setPbeIterations(count.getCount())));
                    }
                });
    }
}
