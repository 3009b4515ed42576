package com.bravinia.io.sdk.flow;

import com.bravinia.io.network.transactions.BioMetricVerificationResponse;

import d.c.d.h_2;

/**
 * Passes the stored value and the cast response to TransactionConfirmer.access$4900, then returns
 * the value. Throws ClassCastException for any other input type.
 */
public final class BooleanCarrier implements h_2
{
    private final Boolean value;

    public BooleanCarrier(final Boolean value) {
        this.value = value;
    }

    @Override
    public final Object apply(final Object o) throws Exception {
        TransactionConfirmer.access$4900(this.value, (BioMetricVerificationResponse)o);
        return this.value;
    }
}
