/*
 * Holds one result's request code and bundle in final fields so that ResultCallbackBinder can post
 * it; run passes both, unchanged, to the receiver's onReceiveResult on the handler's thread.
 */
package app.callback;

import android.os.Bundle;

/**
 * Delivers one result to a CallbackReceiver on its handler's thread.
 */
final class ResultDispatchTask implements Runnable {

    final CallbackReceiver receiver;
    final int requestCode;
    final Bundle data;

    ResultDispatchTask(CallbackReceiver receiver, int requestCode, Bundle data) {
        this.receiver = receiver;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public void run() {
        receiver.onReceiveResult(requestCode, data);
    }
}
