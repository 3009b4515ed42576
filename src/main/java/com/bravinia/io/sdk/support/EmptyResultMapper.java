/*
 * Maps any input to the SingletonInstance value, using one lazily created mapper that all callers
 * share.
 */
package com.bravinia.io.sdk.support;

import com.bravinia.io.sdk.common.SingletonInstance;

public final class EmptyResultMapper implements ThrowingFunction<SingletonInstance, Object> {

    /**
     * Volatile lets threads that skip the lock see a fully built mapper.
     */
    private static volatile EmptyResultMapper instance;

    private EmptyResultMapper() {

    }

    public static EmptyResultMapper getInstance() {
        EmptyResultMapper i = instance;
        if (i == null) {
            synchronized (EmptyResultMapper.class) {
                // Reading again under the lock keeps two racing threads from each creating a
                // mapper.
                i = instance;
                if (i == null) {
                    instance = i = new EmptyResultMapper();
                }
            }
        }
        return i;
    }

    @Override
    public SingletonInstance apply(Object o) {
        return SingletonInstance.getInstance();
    }
}
