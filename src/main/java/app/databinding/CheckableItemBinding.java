/*
 * Abstract binding holding the mail and all TextViews, fixed at construction, and two listener
 * fields that subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the share bar (share_bottom_layout): the mail and all buttons with their
 * bindable click listeners. It is included by the history list and the details screens.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mailButton;

  @NonNull
  public final TextView allButton;

  @Bindable
  protected View.OnClickListener mailClickListener;

  @Bindable
  protected View.OnClickListener allClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the two
   * buttons are stored once and never replaced because the fields are final.
   */
  protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mailButton, TextView allButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mailButton = mailButton;
    this.allButton = allButton;
  }

  public abstract void setMailClickListener(@Nullable View.OnClickListener mailClickListener);

  public abstract void setAllClickListener(@Nullable View.OnClickListener allClickListener);
}
