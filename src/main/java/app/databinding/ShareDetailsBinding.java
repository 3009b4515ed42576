/*
 * Declares the state shared by history item details bindings: six bindable strings and the
 * included share bar, with an abstract setter for each string. The share bar is fixed at
 * construction and registered as a contained binding, so its rebinds follow this binding's.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for one history item's details: six bindable texts and the included share bar.
 */
public abstract class ShareDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CheckableItemBinding shareBottom;

  /**
   * The bindable strings change only through the abstract setters, which in the subclass also mark
   * them dirty.
   */
  @Bindable
  protected String historyFullName;

  @Bindable
  protected String historyIncomingRequest;

  @Bindable
  protected String historyStatus;

  @Bindable
  protected String historyTime;

  @Bindable
  protected String historyVerificationType;

  @Bindable
  protected String historyVerifiedFrom;

  /**
   * The share bar comes from the subclass's mapped bindings array.
   */
  protected ShareDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableItemBinding shareBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareBottom = shareBottom;
    setContainedBinding(this.shareBottom);
  }

  public abstract void setHistoryFullName(@Nullable String historyFullName);

  public abstract void setHistoryIncomingRequest(@Nullable String historyIncomingRequest);

  public abstract void setHistoryStatus(@Nullable String historyStatus);

  public abstract void setHistoryTime(@Nullable String historyTime);

  public abstract void setHistoryVerificationType(@Nullable String historyVerificationType);

  public abstract void setHistoryVerifiedFrom(@Nullable String historyVerifiedFrom);
}
