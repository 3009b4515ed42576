package com.bravinia.io.network.rx;

import androidx.annotation.Keep;

import com.bravinia.io.network.core.CallAdapter;
import com.bravinia.io.network.core.MessageLogger;
import com.bravinia.io.network.core.RequestInfo;
import com.google.gson.Gson;
import com.microsoft.signalr.HubConnection;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One instance serves both return types listed in getMethodMap; each adapt call builds a fresh
 * CallRxImpl.
 */
@Keep
public class RxCallAdapter implements CallAdapter<Object> {

    @Override
    public Object adapt(final AtomicReference<HubConnection> connectionHolder,
                        final Gson gson,
                        final MessageLogger codec,
                        final RequestInfo requestInfo) {

        Object[] args = requestInfo.getArgs();
        // Methods without parameters may report null args; an empty array keeps encodeAll and
        // send working on an array.
        if(args == null){
            args = new Object[0];
        }

        // Exact class match: only Observable counts as observable, and Single or any other type takes the other
        // branch.
        final boolean isObservable = Observable.class.equals(requestInfo.getRawClass());

        return  new CallRxImpl<>(
                connectionHolder,
                gson,
                codec,
                requestInfo.getGenericType(),
                requestInfo.getName(),
                requestInfo.isRepeatable(),
                requestInfo.isSubscribeOnly(),
                args,
                isObservable)
                .create();

    }

    @Override
    public Map<Class, CallAdapter<Object>> getMethodMap() {
        // Both keys map to this same adapter instance.
        Map<Class, CallAdapter<Object>> map = new HashMap<>(2);
        map.put(Single.class, this);
        map.put(Observable.class, this);
        return map;
    }

}
