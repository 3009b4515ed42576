/*
 * Base class for a card binding with a title, a divider and a WebView inside a LinearLayout
 * container, plus one bindable action listener. The constructor stores the four views after the
 * parent constructor runs, and subclasses supply setActionListener.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewCardBindingBase extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener actionListener;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View divider;
  @NonNull
  public final WebView webView;

  protected WebViewCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout Container
    , TextView TitleText, View Divider, WebView WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = Container;
    this.titleText = TitleText;
    this.divider = Divider;
    this.webView = WebView;
  }

  public abstract void setActionListener(@Nullable View.OnClickListener actionListener);
}
