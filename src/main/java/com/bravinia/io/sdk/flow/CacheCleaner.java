package com.bravinia.io.sdk.flow;

import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.store.SecureStore;

import io.reactivex.Completable;

public class CacheCleaner {

    private final LockState memoryCache;
    private final SecureStore diskCache;

    public CacheCleaner(LockState memoryCache, SecureStore diskCache) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }

    /**
     * Each store is cleared only when it exists; a missing store is skipped without
     * error and the other is still checked.
     */
    public Completable clearCaches() {
        return Completable.fromAction(() -> {
            if (memoryCache.exists()) {
                memoryCache.clear();
            }
            if (diskCache.exists()) {
                diskCache.clear();
            }
        });
    }
}
