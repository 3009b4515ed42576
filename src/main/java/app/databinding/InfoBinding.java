/*
 * Holds the views of an info layout (a guideline, an image, a title text, the root constraint
 * layout and the info text) plus a bindable styled text. A subclass passes the views to the
 * constructor, which runs the ViewDataBinding setup before storing them in final fields.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView infoTextView;
    /**
     * A SpannableString rather than a String, so the info text can carry spans.
     */
    @Bindable
    protected SpannableString infoText;

    protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , ImageView imageView
        , TextView textView
        , ConstraintLayout rootLayout
        , TextView infoTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
        this.infoTextView = infoTextView;
    }

}
