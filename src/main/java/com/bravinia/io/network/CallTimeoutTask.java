/*
 * Fails a pending non-repeatable call when the timer fires. It marks the call executed, reports a
 * ConnectException through the call's callback if one is set, and removes the handler for the
 * call's method from the current hub connection, if any.
 */
package com.bravinia.io.network;

import com.bravinia.io.network.response.Error;
import com.microsoft.signalr.HubConnection;

import java.net.ConnectException;
import java.util.Collections;
import java.util.TimerTask;

class CallTimeoutTask extends TimerTask {

    final CallImpl<?> call;

    CallTimeoutTask(CallImpl call) {
        this.call = call;
    }

    @Override
    public void run() {
        if (!call.mIsRepeatable) {
            call.mIsExecuted = true;
            if (call.mCallback != null)
                call.mCallback.onErrors(Collections.singletonList(new Error(new ConnectException())));

            HubConnection hubConnection = call.mConnectionHolder.get();
            if (hubConnection != null) {
                hubConnection.remove(call.mMethod);
            }
        }
    }
}
