/*
 * Holds the views of a layout with one button, one image and one text: a subclass hands the three
 * views to the protected constructor, which first runs the ViewDataBinding setup and then fixes
 * them in final fields for callers to reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonClickBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    /**
     * Bindable click listener; nothing in this class applies it to a view, so any wiring belongs
     * to a subclass.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected ButtonClickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ImageView imageView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
    }

}
