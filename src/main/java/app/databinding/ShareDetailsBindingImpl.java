/*
 * Fills a history item details layout from six string variables, each shown in its own TextView,
 * with an included share bar bound alongside. Each setter stores its value, sets one dirty bit,
 * fires its change notification and requests a rebind. executeBindings takes and clears the bits
 * under the lock and sets only the texts whose own bit or the full-rebind bit is set.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * shareBottom, so the share bar is invalidated, checked and bound with the page.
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
 * Shows the six history texts in the tagged views 1 to 6 and passes rebinds on to the share bar.
 */
public class ShareDetailsBindingImpl extends ShareDetailsBinding {
  @Nullable
  private static final IncludedLayouts includes = new IncludedLayouts(8);

  static {
    // The include sits under the root (slot 0), and its binding arrives as bindings[7].
    includes.setIncludes(0, new String[] {"share_bottom_layout"},
        new int[] {7}, new int[] {R.layout.share_bottom_layout});
  }

  @NonNull
  private final LinearLayout root;

  @NonNull
  private final TextView fullNameText;

  @NonNull
  private final TextView incomingRequestText;

  @NonNull
  private final TextView statusText;

  @NonNull
  private final TextView timeText;

  @NonNull
  private final TextView verificationTypeText;

  @NonNull
  private final TextView verifiedFromText;

  // bit 0: share bar, bits 1-6: the six texts in setter order, bit 7: full rebind
  private long dirtyFlags = -1;

  public ShareDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id map is given, because all views are reached by binding tags or the include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, null));
  }

  private ShareDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved, and onFieldChange reads id 0 as the share bar.
    super(bindingComponent, root, 1, (CheckableItemBinding) bindings[7]);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.fullNameText = (TextView) bindings[1];
    this.fullNameText.setTag(null);
    this.incomingRequestText = (TextView) bindings[2];
    this.incomingRequestText.setTag(null);
    this.statusText = (TextView) bindings[3];
    this.statusText.setTag(null);
    this.timeText = (TextView) bindings[4];
    this.timeText.setTag(null);
    this.verificationTypeText = (TextView) bindings[5];
    this.verificationTypeText.setTag(null);
    this.verifiedFromText = (TextView) bindings[6];
    this.verifiedFromText.setTag(null);
    setRootTag(root);
    // Invalidating only after all six texts are assigned lets the first pass set every text, null
    // ones included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 alone passes every check; for example, 0x80 & 0x82 and 0x80 & 0xc0 are both nonzero.
      dirtyFlags = 0x80L;
    }
    // The share bar is invalidated with the page, so both of its listeners are reapplied in the
    // same pass.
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
    // Bindings also count as pending while only the share bar has dirty bits.
    return shareBottom.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id returns
    // false, and a value that is not a String fails at the cast.
    switch (variableId) {
      case 89 :
        setHistoryFullName((String) variable);
        return true;
      case 22 :
        setHistoryIncomingRequest((String) variable);
        return true;
      case 90 :
        setHistoryStatus((String) variable);
        return true;
      case 60 :
        setHistoryTime((String) variable);
        return true;
      case 74 :
        setHistoryVerificationType((String) variable);
        return true;
      case 44 :
        setHistoryVerifiedFrom((String) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setHistoryFullName(@Nullable String historyFullName) {
    this.historyFullName = historyFullName;
    synchronized (this) {
      // Bit 0x2 passes only the 0x82 check, so setting the name leaves the other five texts as
      // they are.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public void setHistoryIncomingRequest(@Nullable String historyIncomingRequest) {
    this.historyIncomingRequest = historyIncomingRequest;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setHistoryStatus(@Nullable String historyStatus) {
    this.historyStatus = historyStatus;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public void setHistoryTime(@Nullable String historyTime) {
    this.historyTime = historyTime;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setHistoryVerificationType(@Nullable String historyVerificationType) {
    this.historyVerificationType = historyVerificationType;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public void setHistoryVerifiedFrom(@Nullable String historyVerifiedFrom) {
    this.historyVerifiedFrom = historyVerifiedFrom;
    synchronized (this) {
      // Example: 0x40 & 0xc0 is nonzero while 0x40 & 0xa0 is zero, so only verifiedFromText is
      // updated.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The share bar is given the same lifecycle owner as this binding.
    shareBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the contained share bar; only the all-properties id marks bit 0.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        // Bit 0 is tested by no check below; it keeps hasPendingBindings true until the next pass,
        // and returning true gets a rebind requested.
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
      // Reading and zeroing together under the lock keeps a setter that runs during the pass from
      // losing its bit; the bit waits for the next pass.
      this.dirtyFlags = 0;
    }
    // Each text is set when its own bit or the full-rebind bit (0x80) is set.
    if ((dirtyFlags & 0x82L) != 0) {
      TextViewBindingAdapter.setText(this.fullNameText, historyFullName);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      TextViewBindingAdapter.setText(this.incomingRequestText, historyIncomingRequest);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, historyStatus);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      TextViewBindingAdapter.setText(this.timeText, historyTime);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      TextViewBindingAdapter.setText(this.verificationTypeText, historyVerificationType);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      TextViewBindingAdapter.setText(this.verifiedFromText, historyVerifiedFrom);
    }
    // The share bar's bindings run at the end of this same pass instead of in a separate one.
    executeBindingsOn(shareBottom);
  }
}
