/*
 * Holds the action button and overlay view of a layout for data binding, along with a bindable
 * click handler. A subclass finds the views and passes them to the constructor, which keeps them
 * in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSubmitBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final View overlay;

    @Bindable
    protected View.OnClickListener clickHandler;

    protected AbstractSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionButton
            , View overlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.overlay = overlay;
    }

}
