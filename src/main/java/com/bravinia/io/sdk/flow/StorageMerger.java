/*
 * Combiner that ignores its first argument and returns its second, through one shared instance.
 */
package com.bravinia.io.sdk.flow;

import app.common.BinaryFunction;

public final class StorageMerger implements BinaryFunction
{
    public static final StorageMerger INSTANCE;

    static {
        INSTANCE = new StorageMerger();
    }

    private StorageMerger() {}

    @Override
    public final Object apply(final Object o, final Object o2) {
        return o2;
    }
}
