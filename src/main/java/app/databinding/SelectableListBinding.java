/*
 * Abstract base for a list screen with two RecyclerViews, an embedded checkable-item binding, a
 * select-all check box, a footer layout and a confirm check box, plus bindable back and next
 * listeners that subclasses attach.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectableListBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final CheckableItemBinding itemBinding;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final CheckBox confirmCheckBox;

  @Bindable
  protected View.OnClickListener backClickListener;

  @Bindable
  protected View.OnClickListener nextClickListener;

  /**
   * Stores the views in the order the subclass passes them; none are checked for null here.
   */
  protected SelectableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, LinearLayout contentLayout, RecyclerView itemList,
      RecyclerView secondaryList, CheckableItemBinding itemBinding, CheckBox selectAllCheckBox,
      LinearLayout footer, CheckBox confirmCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.secondaryList = secondaryList;
    this.itemBinding = itemBinding;
    // Registers the embedded item binding as a child, so its rebind requests go through this
    // binding.
    setContainedBinding(this.itemBinding);
    this.selectAllCheckBox = selectAllCheckBox;
    this.footer = footer;
    this.confirmCheckBox = confirmCheckBox;
  }

  /**
   * Subclasses decide which views the back and next listeners are attached to.
   */
  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  public abstract void setNextClickListener(@Nullable View.OnClickListener nextClickListener);
}
