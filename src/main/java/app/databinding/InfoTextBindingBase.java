/*
 * Base for bindings whose layout exposes a single info text view. Subclasses pass the
 * already-mapped TextView through the constructor, which stores it in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one text view. No bindable variables are declared.
 */
public abstract class InfoTextBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  protected InfoTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
  }
}
