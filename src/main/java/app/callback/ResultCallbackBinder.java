/*
 * Entry point for results that arrive over binder: send picks the delivery thread by whether the
 * receiver has a handler, and onReceiveResult then gets the code and bundle unchanged.
 */
package app.callback;

import android.os.Bundle;
import android.support.v4.os.IResultReceiver;

/**
 * Binder written into the parcel; results sent to it from another process reach the receiver,
 * on its handler when it has one.
 */
final class ResultCallbackBinder extends IResultReceiver.Stub {

    final CallbackReceiver receiver;

    ResultCallbackBinder(CallbackReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void send(int requestCode, Bundle data) {
        // Without a handler, onReceiveResult runs on the calling binder thread, so it must not
        // assume the main thread.
        if (receiver.handler != null)
            receiver.handler.post(new ResultDispatchTask(receiver, requestCode, data));
        else
            receiver.onReceiveResult(requestCode, data);
    }
}
