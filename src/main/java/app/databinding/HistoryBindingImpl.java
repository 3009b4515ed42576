/*
 * Wires the history list screen. It hands the mapped views and the included share bar's binding to
 * SelectableListBinding, then binds two click listeners to the back button and the confirm check
 * box. Setters and onFieldChange set bits in dirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears those bits in one step, reapplies only the listeners
 * whose bits are set, and then runs the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to the included binding, keeping the pair in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bravinia.io.R;

/**
 * History list binding. The back listener goes to the tagged back button and the next listener to
 * the selection-mode check box; the share bar is included in the footer.
 */
public class HistoryBindingImpl extends SelectableListBinding {
  /**
   * Eleven slots: root 0, back button 1, footer 2, included binding 3, and the seven id-mapped
   * views at 4 through 10.
   */
  @Nullable
  private static final IncludedLayouts includes = new IncludedLayouts(11);

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The include sits in the tagged footer (slot 2), and its binding arrives as bindings[3].
    includes.setIncludes(2, new String[] {"share_bottom_layout"},
        new int[] {3}, new int[] {R.layout.share_bottom_layout});
    viewIds.put(R.id.history_selection_mode, 4);
    viewIds.put(R.id.history_top_divider, 5);
    viewIds.put(R.id.history_content, 6);
    viewIds.put(R.id.history_list, 7);
    viewIds.put(R.id.history_secondary_list, 8);
    viewIds.put(R.id.history_bottom_divider, 9);
    viewIds.put(R.id.history_select_all, 10);
  }

  @NonNull
  private final LinearLayout root;

  @NonNull
  private final ImageView backButton;

  // bit 0: included share bar, bit 1: back listener, bit 2: next listener, bit 3: full rebind
  private long dirtyFlags = -1;

  public HistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 11 must match both the include table and the highest id slot, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
  }

  private HistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: field 0 observes the included share bar (see onFieldChange).
    super(bindingComponent, root, 1, (View) bindings[5], (View) bindings[9],
        (LinearLayout) bindings[6], (RecyclerView) bindings[7],
        (RecyclerView) bindings[8], (CheckableItemBinding) bindings[3],
        (CheckBox) bindings[10], (LinearLayout) bindings[2], (CheckBox) bindings[4]);
    // The footer and back button were found by tag, like the root, so their tags are cleared too.
    this.footer.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.backButton = (ImageView) bindings[1];
    this.backButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is set, and it falls inside both masks in executeBindings, so
      // both listeners are reapplied even if they never changed.
      dirtyFlags = 0x8L;
    }
    // The included binding keeps its own dirty state, so it has to be invalidated separately.
    itemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports work when either this binding's bits or the included binding still has something
    // pending.
    return itemBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch (variableId) {
      // Ids 18 and 45 must match the ids the setters pass to notifyPropertyChanged.
      case 18 :
        setBackClickListener((View.OnClickListener) variable);
        return true;
      case 45 :
        setNextClickListener((View.OnClickListener) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setBackClickListener(@Nullable View.OnClickListener backClickListener) {
    this.backClickListener = backClickListener;
    synchronized (this) {
      // Bit 0x2 is in the 0xa mask only, so the next pass touches the back button and leaves the
      // check box alone.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setNextClickListener(@Nullable View.OnClickListener nextClickListener) {
    this.nextClickListener = nextClickListener;
    synchronized (this) {
      // Bit 0x4 is in the 0xc mask only: after this setter the flags are 0x4, and 0x4 & 0xa is
      // zero, so the back button is skipped.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    itemBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the contained share bar; only the all-properties id marks bit 0.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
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
      // Reading and zeroing in one locked step means a setter running during the pass sets fresh
      // bits and triggers another rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The listener fields are read after the lock is released. A setter that lands afterwards
    // still marks its bit, so its value is applied on the next pass.
    View.OnClickListener backClickListener = this.backClickListener;
    View.OnClickListener nextClickListener = this.nextClickListener;

    // 0xa is the back bit (2) plus the full-rebind bit (8); 0xc the next bit (4) plus 8.
    if ((dirtyFlags & 0xaL) != 0) {
      this.backButton.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.confirmCheckBox.setOnClickListener(nextClickListener);
    }
    // Runs on every pass, including when only bit 0 is set, which neither mask covers. A share bar
    // change therefore only rebinds the included layout.
    executeBindingsOn(itemBinding);
  }
}
