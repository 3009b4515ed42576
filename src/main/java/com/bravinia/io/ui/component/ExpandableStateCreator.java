/*
 * Parcelable creator that rebuilds ExpandableLayout.SavedState by passing the parcel to its parcel
 * constructor, and allocates typed arrays of the requested size.
 */
package com.bravinia.io.ui.component;

import android.os.Parcel;
import android.os.Parcelable;

final class ExpandableStateCreator implements Parcelable.Creator<ExpandableLayout.SavedState> {
    ExpandableStateCreator() {
    }

    @Override
    public ExpandableLayout.SavedState createFromParcel(Parcel parcel) {
        return new ExpandableLayout.SavedState(parcel);
    }

    @Override
    public ExpandableLayout.SavedState[] newArray(int size) {
        return new ExpandableLayout.SavedState[size];
    }

}
