/*
 * Binds a share bar with two buttons, each given its own click listener. The buttons are found by
 * id and passed to the base class. Each setter stores its listener, sets its dirty bit, notifies
 * the change and requests a rebind. executeBindings takes and clears the bits under the lock and
 * reapplies a listener only when its own bit or the full-rebind bit is set. A containing binding
 * drives it through invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravinia.io.R;

/**
 * Binds the mail listener to mailButton and the all listener to allButton.
 */
public class ShareBottomLayoutBinding extends CheckableItemBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so mapBindings needs 3 slots.
    viewIds.put(R.id.share_mail, 1);
    viewIds.put(R.id.share_all, 2);
  }

  @NonNull
  private final LinearLayout root;

  // bit 0: mail listener, bit 1: all listener, bit 2: full rebind
  private long dirtyFlags = -1;

  public ShareBottomLayoutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private ShareBottomLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields; share_mail in slot 1 becomes mailButton and share_all in slot 2 becomes
    // allButton.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // The first pass runs with the full-rebind bit, so both buttons get their listeners, which are
    // null until set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 passes both the 0x5 and 0x6 tests, so invalidation reapplies both listeners.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 85 and 86 are the ids each setter notifies with; any other id returns false.
    switch (variableId) {
      case 85 :
        setMailClickListener((View.OnClickListener) variable);
        return true;
      case 86 :
        setAllClickListener((View.OnClickListener) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setMailClickListener(@Nullable View.OnClickListener mailClickListener) {
    this.mailClickListener = mailClickListener;
    synchronized (this) {
      // Example: with only the mail bit set, 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so
      // allButton is left alone.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void setAllClickListener(@Nullable View.OnClickListener allClickListener) {
    this.allClickListener = allClickListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the bits together keeps a setter that runs during the pass from being
      // lost; its bit waits for the next pass.
      this.dirtyFlags = 0;
    }
    View.OnClickListener mailClickListener = this.mailClickListener;
    View.OnClickListener allClickListener = this.allClickListener;

    // 0x5 is the mail bit (1) plus the full-rebind bit (4); 0x6 the all bit (2) plus 4.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mailButton.setOnClickListener(mailClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.allButton.setOnClickListener(allClickListener);
    }
  }
}
