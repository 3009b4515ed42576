/*
 * Function that ignores its input and returns the Single given at construction, as a fixed source.
 */
package com.bravinia.io.sdk.flow;

import io.reactivex.functions.Function;
import io.reactivex.Single;

public final class PassThroughMapper implements Function
{
    private final Single source;

    public PassThroughMapper(final Single source) {
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) throws Exception {
        return this.source;
    }
}
