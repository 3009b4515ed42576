package com.bravinia.io.sdk.flow.usecase;

import app.crypto.IterationCalibrator;

import com.bravinia.io.sdk.store.LockState;

import d.c.b_2;
import d.c.w;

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
    public b_2 submit() {
        return w.c(store::isRecoveryMode)
                .b(recovery -> {
                    if (recovery) {
                        return b_2.b();
                    } else {
                        return w.c(signer::selectIterationCount)
                                .b(count -> b_2.d(() -> store.setLockLevel(count.getCount())));
                    }
                });
    }
}
