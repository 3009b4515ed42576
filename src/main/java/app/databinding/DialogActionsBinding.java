/*
 * Declares the views and the two click-listener variables of a dialog with title, message, detail
 * text, a divider and confirm and cancel controls. Callers read the public view fields directly
 * after construction. A subclass supplies the two abstract setters, which receive the listeners
 * kept in the protected fields below.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @Bindable
  protected View.OnClickListener previousClickListener;

  @Bindable
  protected View.OnClickListener nextClickListener;

  protected DialogActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, Button confirmButton, View divider, TextView messageText,
      TextView titleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.messageText = messageText;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  public abstract void setPreviousListener(@Nullable View.OnClickListener previousClickListener);

  public abstract void setNextListener(@Nullable View.OnClickListener nextClickListener);
}
