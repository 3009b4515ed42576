/*
 * Abstract base holding the views of a code-entry screen with an on-screen digit keyboard, plus
 * two bindable click listeners for subclasses to wire up. The constructor stores each view and
 * registers the included digits binding as a child of this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.ui.component.DigitalKeyboard;

public abstract class KeyboardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout keyboardRoot;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final DigitalKeyboard digitalKeyboard;

  @NonNull
  public final View horizontalBorder;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final PinDigitsBindingBase verificationCodeItem;

  @NonNull
  public final TextView subheaderText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView titleText;

  /**
   * Protected and without setters here; a subclass defines how each listener is set and which view
   * receives it.
   */
  @Bindable
  protected View.OnClickListener backClickListener;

  @Bindable
  protected View.OnClickListener cancelClickListener;

  /**
   * Arguments arrive in the order subclasses pass them from their bindings array.
   */
  protected KeyboardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout keyboardRoot, LinearLayout buttonsLayout, ImageView deleteButton,
      DigitalKeyboard digitalKeyboard, View horizontalBorder, TextView cancelButton,
      PinDigitsBindingBase verificationCodeItem, TextView subheaderText, TextView headerText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardRoot = keyboardRoot;
    this.buttonsLayout = buttonsLayout;
    this.deleteButton = deleteButton;
    this.digitalKeyboard = digitalKeyboard;
    this.horizontalBorder = horizontalBorder;
    this.cancelButton = cancelButton;
    this.verificationCodeItem = verificationCodeItem;
    // Links the included binding to this one, so rebind requests from the child are routed through
    // this binding.
    setContainedBinding(this.verificationCodeItem);
    this.subheaderText = subheaderText;
    this.headerText = headerText;
    this.titleText = titleText;
  }
}
