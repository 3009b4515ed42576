/*
 * Holds the icon and info text views of a small info row as public final fields and passes the
 * remaining construction arguments to ViewDataBinding; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoText;

  protected InfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.infoText = infoText;
  }
}
