package com.bravinia.io.sdk.flow;

import io.reactivex.functions.Function;

/**
 * Ignores its input and returns the stored value.
 */
public final class BooleanCarrier implements Function
{
    private final Boolean value;

    public BooleanCarrier(final Boolean value) {
        this.value = value;
    }

    @Override
    public final Object apply(final Object o) throws Exception {
        return this.value;
    }
}
