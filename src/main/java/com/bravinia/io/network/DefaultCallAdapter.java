/*
 * Default CallAdapter. It turns an endpoint's RequestInfo into a CallImpl bound to the shared
 * connection, Gson and codec, and through getMethodMap it registers itself for the ApiCall return
 * type.
 */
package com.bravinia.io.network;

import androidx.annotation.Keep;

import com.bravinia.io.network.core.ApiCall;
import com.bravinia.io.network.core.CallAdapter;
import com.bravinia.io.network.core.MessageLogger;
import com.bravinia.io.network.core.RequestInfo;
import com.google.gson.Gson;
import com.microsoft.signalr.HubConnection;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@Keep
class DefaultCallAdapter implements CallAdapter<ApiCall> {

    @Override
    public ApiCall adapt(AtomicReference<HubConnection> connection, Gson gson, MessageLogger codec, RequestInfo requestInfo) {
        Object[] params = requestInfo.getArgs();
        // A no-argument proxy method delivers null args, so they are replaced by an empty array
        // before being passed to the codec and to send.
        if( params == null ) {
            params = new Object[]{};
        }

        return new CallImpl<>(connection, gson, codec, requestInfo.getGenericType(), requestInfo.getName(),
                requestInfo.isRepeatable(), requestInfo.isSubscribeOnly(), params);
    }

    @Override
    public Map<Class, CallAdapter<ApiCall>> getMethodMap() {
        // Single entry mapping ApiCall to this adapter; EndpointHandler looks adapters up by the
        // endpoint method's raw return class.
        return Collections.singletonMap(ApiCall.class, this);
    }

}
