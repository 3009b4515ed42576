/*
 * Abstract base for bindings that hold a toolbar view and three bindable click listeners;
 * subclasses implement the setters, which decide where each listener lands.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickListenersBinding extends ViewDataBinding {
  @NonNull
  public final View toolBar;

  @Bindable
  protected View.OnClickListener backClickListener;

  @Bindable
  protected View.OnClickListener nextClickListener;

  @Bindable
  protected View.OnClickListener cancelClickListener;

  /**
   * Stores the toolbar view; the listener fields stay null until a subclass setter assigns them.
   */
  protected ClickListenersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  public abstract void setNextClickListener(@Nullable View.OnClickListener nextClickListener);

  public abstract void setCancelClickListener(@Nullable View.OnClickListener cancelClickListener);
}
