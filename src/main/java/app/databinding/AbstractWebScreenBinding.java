/*
 * Holds the one web view of a screen layout for data binding; a subclass passes it in, and it is
 * kept in a public final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebScreenBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected AbstractWebScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
