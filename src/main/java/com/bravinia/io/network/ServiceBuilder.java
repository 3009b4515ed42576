/*
 * Fluent builder for HubConnectionManager instances in two modes, encrypted and plain. Both modes
 * share the builder's call adapter, which is a DefaultCallAdapter unless replaced, along with its
 * listener fields. Each manager gets a fresh HTTP API client that AuthClient builds with the given
 * user agent.
 */
package com.bravinia.io.network;

import androidx.annotation.Nullable;

import com.bravinia.io.network.core.CallAdapter;
import com.bravinia.io.network.core.SignatureHelper;
import com.bravinia.io.network.client.AuthClient;
import com.bravinia.io.network.listener.CompleteListener;
import com.bravinia.io.network.listener.ConnectListener;
import com.bravinia.io.network.listener.ErrorListener;

public class ServiceBuilder {

    private ConnectListener connectListener;
    private ErrorListener errorListener;
    private CompleteListener completeListener;

    private CallAdapter callAdapter = new DefaultCallAdapter();

    /**
     * Affects only managers created after this call; the value is not checked for null, and the
     * method returns this for chaining.
     */
    public ServiceBuilder setCallAdapter(CallAdapter callAdapter) {
        this.callAdapter = callAdapter;
        return this;
    }

    /**
     * Encrypted service: the device id is passed, with no access token, SDK key or signature helper.
     */
    public HubConnectionManager createEncryptedService(String clientId, String clientSecret, String pathToHub, String deviceId, String userAgent) {

        // true selects the encrypted mode; access token, SDK key and signature helper are passed
        // as null.
        return new HubConnectionManager(clientId, clientSecret, pathToHub, deviceId, true,
                null, null, AuthClient.buildHttpClient(userAgent).getApi(), callAdapter,
                connectListener, errorListener, completeListener, null);
    }

    /**
     * Plain service: the device id is null, and the access token and SDK key are passed instead.
     */
    public HubConnectionManager createService(String clientId, String clientSecret, String pathToHub, String accessToken, String sdkKey,
                                              String userAgent, @Nullable SignatureHelper signatureHelper) {

        // false selects the plain mode; the device id is null, and the token, SDK key and optional
        // signature helper are passed on.
        return new HubConnectionManager(clientId, clientSecret, pathToHub, null, false,
                accessToken, sdkKey, AuthClient.buildHttpClient(userAgent).getApi(), callAdapter, connectListener, errorListener,
                completeListener, signatureHelper);
    }
}
