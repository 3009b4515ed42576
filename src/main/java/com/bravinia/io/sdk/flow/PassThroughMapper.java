package com.bravinia.io.sdk.flow;

import d.c.d.h_2;
import d.c.w;

/**
 * Ignores its input and always returns the source given at construction.
 */
public final class PassThroughMapper implements h_2
{
    private final w source;

    public PassThroughMapper(final w source) {
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) throws Exception {
        return this.source;
    }
}
