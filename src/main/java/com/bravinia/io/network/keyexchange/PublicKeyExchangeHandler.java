/*
 * Bridges a SignalR callback to KeyExchangeClient.handleResponse. It carries the per-call state
 * one exchange needs: its connection, private key bytes, result and error holders, and latch.
 * exchangeKeys creates one instance per call, so each exchange gets its own holders.
 */
package com.bravinia.io.network.keyexchange;

import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class PublicKeyExchangeHandler implements Action1 {
    private final KeyExchangeClient exchanger;
    private final HubConnection connection;
    private final byte[] keyBytes;
    private final AtomicReference result;
    private final CountDownLatch latch;
    private final AtomicReference error;

    public PublicKeyExchangeHandler(KeyExchangeClient exchanger, HubConnection connection, byte[] keyBytes, AtomicReference result, CountDownLatch latch, AtomicReference error) {
        this.exchanger = exchanger;
        this.connection = connection;
        this.keyBytes = keyBytes;
        this.result = result;
        this.latch = latch;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        // The cast holds because exchangeKeys registers this handler with String.class as the
        // payload type.
        this.exchanger.handleResponse(this.connection, this.keyBytes, this.result, this.latch, this.error, (String)obj);
    }
}
