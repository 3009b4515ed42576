/*
 * Holds the four digit TextViews of a code item as final public fields. They are assigned once in
 * the constructor for callers to fill, and no variable or rebind logic is kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the four-digit code item (item_verification_code). It has no variables.
 */
public abstract class PinDigitsBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView digit1;

  @NonNull
  public final TextView digit2;

  @NonNull
  public final TextView digit3;

  @NonNull
  public final TextView digit4;

  protected PinDigitsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView digit1, TextView digit2, TextView digit3, TextView digit4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
  }
}
