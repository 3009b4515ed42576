/*
 * Maps a partnerships list screen with no variables of its own: a header, container, list, footer,
 * border and child fragment container are found by id, and a bottom button is included. The only
 * binding work is forwarding, since invalidation, pending checks, the lifecycle owner and every
 * binding pass are passed on to the included bottom button. A change reported by that button marks
 * bit 0 and requests a rebind, and executeBindings clears all bits before running the button's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bravinia.io.R;

/**
 * Partnerships list binding. It has no variables; it forwards lifecycle, invalidation and
 * execution to the included bottom button.
 */
public class PartnershipsBinding extends AbstractPendingRequestsBinding {
  @Nullable
  private static final IncludedLayouts includes = new IncludedLayouts(8);

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The include sits under the root (slot 0), and its binding arrives as bindings[1].
    includes.setIncludes(0, new String[] {"bottom_button"},
        new int[] {1}, new int[] {R.layout.bottom_button});
    // Id-mapped views take slots 2 to 7, after the root and the include, and the constructor reads
    // them back by these same indexes.
    viewIds.put(R.id.header_layout, 2);
    viewIds.put(R.id.container, 3);
    viewIds.put(R.id.partnership_list, 4);
    viewIds.put(R.id.footer_layout, 5);
    viewIds.put(R.id.horizontal_border, 6);
    viewIds.put(R.id.child_fragment_container, 7);
  }

  @NonNull
  private final RelativeLayout root;

  // bit 0: included bottom button, bit 1: full rebind
  private long dirtyFlags = -1;

  public PartnershipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
  }

  private PartnershipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: field 0 observes the bottom button binding (see onFieldChange).
    super(bindingComponent, root, 1, (PartnershipBinding) bindings[1], (View) bindings[6],
        (LinearLayout) bindings[3], (RecyclerView) bindings[4], (FrameLayout) bindings[7],
        (RelativeLayout) bindings[2], (LinearLayout) bindings[5]);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is set; executeBindings never tests bits, so this just marks a
      // pass as pending.
      dirtyFlags = 0x2L;
    }
    // The bottom button is invalidated too, so the next pass rebinds it fully.
    bottomButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Bindings also count as pending while only the bottom button has unbound changes.
    return bottomButton.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is refused with false.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the contained bottom button; only the all-properties id marks bit 0.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        // Marks the bottom button as changed, and returning true gets a rebind requested; the bit
        // only keeps hasPendingBindings true until the next pass.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the button runs, so a change it reports during its pass sets a
      // fresh bit instead of being wiped.
      dirtyFlags = 0;
    }
    executeBindingsOn(bottomButton);
  }
}
