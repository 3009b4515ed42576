/*
 * Base for bindings of a layout with a web view above a bottom bar that holds an action text.
 * Subclasses pass the three mapped views to the constructor. The @Bindable clickListener field is
 * left for subclasses to set and apply.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A web view above a bottom bar with one action text; the action's click listener is bindable.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomButton;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView actionText;

    /**
     * Protected so a subclass setter can store into it before requesting a rebind.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomButton
        , WebView webView
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = bottomButton;
        this.webView = webView;
        this.actionText = actionText;
    }
}
