/*
 * Callable whose call returns the Throwable given at construction as its value instead of throwing
 * it.
 */
package com.bravinia.io.sdk.flow;

import java.util.concurrent.Callable;

public final class ThrowingCallable implements Callable
{
    private final Throwable error;

    public ThrowingCallable(final Throwable error) {
        this.error = error;
    }

    @Override
    public final Object call() throws Exception {
        return this.error;
    }
}
