/*
 * Declares typed references to six views of an inflated layout (four TextViews, a divider View and
 * an ImageView) plus a bindable click-listener field. Views arrive through the constructor in a
 * fixed order and stay final afterwards, while the listener can only change through the abstract
 * setClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final android.widget.TextView subtitleView;
  @NonNull
  public final android.widget.TextView valueView;
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final android.widget.TextView badgeView;
  // variables
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * Callers must pass views in this parameter order; four parameters share the TextView type, so
   * swapping two of them still compiles but binds the wrong views.
   */
  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleView
      , android.widget.TextView subtitleView
      , android.widget.TextView valueView
      , android.view.View divider
      , android.widget.ImageView iconView
      , android.widget.TextView badgeView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.divider = divider;
    this.iconView = iconView;
    this.badgeView = badgeView;
  }

  /**
   * Implemented by the concrete binding; the annotation allows a null listener.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
