package com.bravinia.io.network;

import androidx.annotation.Nullable;

import com.bravinia.io.network.core.CallAdapter;
import com.bravinia.io.network.core.SignatureHelper;
import com.bravinia.io.network.client.AuthClient;
import com.bravinia.io.network.listener.CompleteListener;
import com.bravinia.io.network.listener.ConnectListener;
import com.bravinia.io.network.listener.ErrorListener;

public class ServiceBuilder {

    /**
     * These three listeners are never assigned in this class, so they are always passed as null.
     */
    private ConnectListener hubFactory;
    private ErrorListener jsonSerializer;
    private CompleteListener connectionFactory;

    private CallAdapter callAdapter = new DefaultCallAdapter();

    public ServiceBuilder setCallAdapter(CallAdapter callAdapter) {
        this.callAdapter = callAdapter;
        return this;
    }

    /**
     * Encrypted service: keyId is passed, with no user key, user key id or signature helper.
     */
    public HubConnectionManager createEncryptedService(String hubUrl, String apiUrl, String serverKey, String keyId, String clientKey) {

        HubConnectionManager configuration = new HubConnectionManager(hubUrl, apiUrl, serverKey, keyId, true,
                null, null, AuthClient.buildHttpClient(clientKey).getApi(), callAdapter,
                hubFactory, jsonSerializer, connectionFactory, null);

        return configuration;
    }

    /**
     * Plain service: keyId is null, and the user key and its id are passed instead.
     */
    public HubConnectionManager createService(String hubUrl, String apiUrl, String serverKey, String userKey, String userKeyId,
                                              String clientKey, @Nullable SignatureHelper signatureHelper) {

        HubConnectionManager configuration = new HubConnectionManager(hubUrl, apiUrl, serverKey, null, false,
                userKey, userKeyId, AuthClient.buildHttpClient(clientKey).getApi(), callAdapter, hubFactory, jsonSerializer,
                connectionFactory, signatureHelper);

        return configuration;
    }
}
