/*
 * FrameLayout with the two standard constructors plus a saved-state class. finishAnimation is the
 * package-private hook that the end listeners call, and it does nothing.
 */
package com.bravinia.io.ui.component;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout whose child expands and collapses. ExpandEndListener and CollapseEndListener report the
 * end of an animation through finishAnimation; nothing in the app starts one yet.
 */
public class ExpandableLayout extends FrameLayout {

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void finishAnimation(View view) {
    }

    static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new ExpandableStateCreator();

        /**
         * Rebuilds the state from a parcel and adds no fields of its own over BaseSavedState.
         */
        SavedState(Parcel source) {
            super(source);
        }
    }
}
