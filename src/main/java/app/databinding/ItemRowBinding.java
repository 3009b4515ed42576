/*
 * Declares typed references to three views of an inflated layout, two TextViews and an ImageView,
 * plus a bindable click-listener field that concrete bindings set through setClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final android.widget.TextView valueView;
  // variables
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * The two TextView parameters share a type, so passing them in swapped order compiles but swaps
   * titleView and valueView.
   */
  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleView
      , android.widget.ImageView iconView
      , android.widget.TextView valueView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.valueView = valueView;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
