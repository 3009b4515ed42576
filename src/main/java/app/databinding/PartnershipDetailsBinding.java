/*
 * Fills a partnership details layout from five variables: four strings shown in TextViews and a
 * click listener placed on the website text, with an included share bar bound alongside. Each
 * setter stores its value, sets one dirty bit, fires its change notification and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and applies only the
 * values whose own bit, or the full-rebind bit, is set. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all act on shareBottom too, so the share bar is refreshed
 * together with the page.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravinia.io.R;

/**
 * Shows the partnership texts in the tagged views 1 to 4; the partner-site listener goes to the
 * website text (4). Rebinds are passed on to the share bar.
 */
public class PartnershipDetailsBinding extends PartnershipDetailsBindingBase {
  /**
   * Sized 6 to match mapBindings: the root, the four texts, and the include.
   */
  @Nullable
  private static final IncludedLayouts includes = new IncludedLayouts(6);

  static {
    // The include sits under the root (slot 0), and its binding arrives as bindings[5].
    includes.setIncludes(0, new String[] {"share_bottom_layout"},
        new int[] {5}, new int[] {R.layout.share_bottom_layout});
  }

  @NonNull
  private final LinearLayout root;

  @NonNull
  private final TextView fullNameText;

  @NonNull
  private final TextView statusText;

  @NonNull
  private final TextView creationDateText;

  @NonNull
  private final TextView urlNameText;

  // bit 0: share bar, bits 1-4: the four texts, bit 5: partner-site listener, bit 6: full rebind
  private long dirtyFlags = -1;

  public PartnershipDetailsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id map is passed, because every needed view is reached through its binding tag or the
    // include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, null));
  }

  private PartnershipDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved, and onFieldChange treats id 0 as the share bar; the base
    // class stores the share bar and registers it as contained.
    super(bindingComponent, root, 1, (CheckableItemBinding) bindings[5]);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.fullNameText = (TextView) bindings[1];
    this.fullNameText.setTag(null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    this.creationDateText = (TextView) bindings[3];
    this.creationDateText.setTag(null);
    this.urlNameText = (TextView) bindings[4];
    this.urlNameText.setTag(null);
    setRootTag(root);
    // invalidateAll runs only after every view field is assigned, so the first pass sets all four
    // texts and the listener, nulls included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is set; with 0x40 every check in executeBindings passes, for
      // example 0x40 & 0x42 is nonzero.
      dirtyFlags = 0x40L;
    }
    // The share bar is invalidated as well, so executeBindingsOn rebinds its listeners in the same
    // pass.
    shareBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Bindings also count as pending when only the share bar still has dirty bits.
    return shareBottom.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each id matches the one its setter passes to notifyPropertyChanged. An unlisted id returns
    // false so the caller knows the variable is not held here, and a value of the wrong type fails
    // at the cast.
    switch (variableId) {
      case 54 :
        setPartnerFullName((String) variable);
        return true;
      case 51 :
        setPartnerStatus((String) variable);
        return true;
      case 111 :
        setPartnerCreationDate((String) variable);
        return true;
      case 115 :
        setPartnerUrlName((String) variable);
        return true;
      case 31 :
        setGoToPartnerSiteClickListener((View.OnClickListener) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setPartnerFullName(@Nullable String partnerFullName) {
    this.partnerFullName = partnerFullName;
    synchronized (this) {
      // Example: bit 0x2 alone makes only the 0x42 check pass, so a name change leaves the other
      // texts untouched.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setPartnerStatus(@Nullable String partnerStatus) {
    this.partnerStatus = partnerStatus;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setPartnerCreationDate(@Nullable String partnerCreationDate) {
    this.partnerCreationDate = partnerCreationDate;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public void setPartnerUrlName(@Nullable String partnerUrlName) {
    this.partnerUrlName = partnerUrlName;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  public void setGoToPartnerSiteClickListener(
      @Nullable View.OnClickListener goToPartnerSiteClickListener) {
    this.goToPartnerSiteClickListener = goToPartnerSiteClickListener;
    synchronized (this) {
      // Bit 0x20 is tested with 0x60, so only the listener is reapplied and the website text
      // itself is not reset.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The contained share bar is given the same lifecycle owner as this page.
    shareBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the contained share bar; only the all-properties id marks bit 0.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        // Bit 0 is tested by no check in executeBindings; it keeps hasPendingBindings true until
        // the next pass, and returning true gets a rebind requested.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and zeroing under the lock means a setter that runs during the pass sets its bit
      // for the next pass instead of losing it.
      this.dirtyFlags = 0;
    }
    // Each value is applied when its own bit or the full-rebind bit (0x40) is set.
    if ((dirtyFlags & 0x42L) != 0) {
      TextViewBindingAdapter.setText(this.fullNameText, partnerFullName);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, partnerStatus);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      TextViewBindingAdapter.setText(this.creationDateText, partnerCreationDate);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.urlNameText, partnerUrlName);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // The listener goes on the website text, so tapping that text calls it; a null listener
      // removes click handling from the view.
      this.urlNameText.setOnClickListener(goToPartnerSiteClickListener);
    }
    // The share bar's pending bindings run now, within this pass, rather than in a separate one.
    executeBindingsOn(shareBottom);
  }
}
