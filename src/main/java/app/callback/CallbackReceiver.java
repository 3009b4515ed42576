/*
 * Carries a result code and Bundle to a receiver: send hands them to a handler, to onReceiveResult
 * directly, or to a remote IResultReceiver binder. Parceling writes that binder, and the Parcel
 * constructor reads it back, so a copy in another process sends through it.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

import androidx.annotation.RestrictTo;

/**
 * Parcelable receiver of a result code and data, delivered either locally
 * (through a handler or directly) or through a remote callback binder.
 */
@SuppressLint("BanParcelableUsage")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class CallbackReceiver implements Parcelable {

    final Handler handler;
    final boolean isAsync;
    IResultReceiver remoteCallback;

    /**
     * An unparceled copy has no handler and is not async, so its send can only go through
     * remoteCallback.
     */
    CallbackReceiver(Parcel in) {
      isAsync = false;
      handler = null;
      remoteCallback = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }
    protected void onReceiveResult(int requestCode, Bundle data) {}

    public void send(int requestCode, Bundle data) {
        if (isAsync && handler != null)
            handler.post(new ResultDispatchTask(this, requestCode, data));
        else if (isAsync)
            onReceiveResult(requestCode, data);
        else if (remoteCallback != null) {
            // A RemoteException from the remote send is swallowed and the result is lost; when no
            // branch matches, send does nothing.
            try {
                remoteCallback.send(requestCode, data);
            } catch (RemoteException e) {
                // ignored
            }
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        synchronized (this) {
            if (remoteCallback == null) {
                remoteCallback = new ResultCallbackBinder(this);
            }
            out.writeStrongBinder(remoteCallback.asBinder());
        }
    }
    public static final Parcelable.Creator<CallbackReceiver> CREATOR
            = new CallbackReceiverCreator();
}
