/*
 * Pass-through codec: messages and arguments pass unchanged, and flush has no key to wipe.
 * HubConnectionManager uses it until a key exchange succeeds.
 */
package com.bravinia.io.network;

import androidx.annotation.NonNull;

import com.bravinia.io.network.core.MessageLogger;

public class PlainCodec implements MessageLogger {

    @NonNull
    @Override
    public String decode(@NonNull String message) {
        return message;
    }

    @NonNull
    @Override
    public Object[] encodeAll(@NonNull Object[] args) {
        return args;
    }

    @Override
    public void flush() {
        //do nothing
    }

}
