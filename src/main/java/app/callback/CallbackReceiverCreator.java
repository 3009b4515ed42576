/*
 * Lets the platform rebuild CallbackReceiver objects: createFromParcel passes the parcel to
 * CallbackReceiver's own constructor, and newArray returns an array of the given size holding
 * nulls.
 */
package app.callback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CallbackReceiver from a parcel.
 */
final class CallbackReceiverCreator implements Parcelable.Creator<CallbackReceiver> {

    @Override
    public CallbackReceiver createFromParcel(Parcel in) {
        return new CallbackReceiver(in);
    }

    @Override
    public CallbackReceiver[] newArray(int size) {
        return new CallbackReceiver[size];
    }
}
