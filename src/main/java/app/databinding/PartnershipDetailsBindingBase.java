/*
 * Declares the state shared by partnership details bindings: four bindable strings, a bindable
 * click listener and the included share bar. Subclasses implement the abstract setters to store
 * each value, mark it dirty and request a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for one partnership's details: four bindable texts, the partner-site listener and
 * the included share bar.
 */
public abstract class PartnershipDetailsBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckableItemBinding shareBottom;

  @Bindable
  protected String partnerFullName;

  @Bindable
  protected String partnerStatus;

  @Bindable
  protected String partnerCreationDate;

  @Bindable
  protected String partnerUrlName;

  /**
   * The listener is bindable like the texts, so it is set through its setter and change-notified
   * in the same way.
   */
  @Bindable
  protected View.OnClickListener goToPartnerSiteClickListener;

  protected PartnershipDetailsBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableItemBinding shareBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareBottom = shareBottom;
    // Registering the share bar as a contained binding ties its rebind requests to this binding,
    // so both are bound in one pass.
    setContainedBinding(this.shareBottom);
  }

  public abstract void setPartnerFullName(@Nullable String partnerFullName);

  public abstract void setPartnerStatus(@Nullable String partnerStatus);

  public abstract void setPartnerCreationDate(@Nullable String partnerCreationDate);

  public abstract void setPartnerUrlName(@Nullable String partnerUrlName);

  public abstract void setGoToPartnerSiteClickListener(
      @Nullable View.OnClickListener goToPartnerSiteClickListener);
}
