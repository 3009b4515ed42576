/*
 * Abstract binding for a keypad action layout that holds seven views and one bindable click
 * listener. A concrete subclass passes the views into the constructor and implements
 * setClickListener, the only setter declared for the listener field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class KeypadActionsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView primaryButton;
    @NonNull
    public final android.widget.TextView secondaryButton;
    @NonNull
    public final android.view.View overlay;
    /**
     * Protected so the subclass can read it while binding; the annotation registers it as a
     * bindable property.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected KeypadActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout topFrame
        , LinearLayout buttonRow
        , FrameLayout bottomFrame
        , View divider
        , android.widget.TextView primaryButton
        , android.widget.TextView secondaryButton
        , android.view.View overlay
        ) {
        // The base constructor runs first, then the views are stored as final fields that callers
        // read directly.
        super(_bindingComponent, _root, _localFieldCount);
        this.topFrame = topFrame;
        this.buttonRow = buttonRow;
        this.bottomFrame = bottomFrame;
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.overlay = overlay;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
