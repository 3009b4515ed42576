/*
 * Turns a RequestInfo into a call of type T over a shared SignalR hub connection, with Gson and a
 * message logger, and exposes adapters keyed by class.
 */
package com.bravinia.io.network.core;

import com.google.gson.Gson;
import com.microsoft.signalr.HubConnection;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public interface CallAdapter<T> {

    T adapt(AtomicReference<HubConnection> atomicReference,
            Gson gson,
            MessageLogger codec,
            RequestInfo requestInfo);

    Map<Class, CallAdapter<T>> getMethodMap();
}
