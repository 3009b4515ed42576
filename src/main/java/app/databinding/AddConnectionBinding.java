/*
 * Wires two optional click listeners onto a dialog layout: previousClickListener reaches
 * messageText and nextClickListener reaches confirmButton, each through a wrapper object kept in a
 * field and reused. Setters store the listener, set a dirty bit under the object lock and request
 * a rebind. executeBindings then snapshots and clears the bits, and updates only the views whose
 * bit, or the full-rebind bit 2, is set. The constructor ends with invalidateAll, so the first
 * pass writes both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravinia.io.R;

public class AddConnectionBinding extends DialogActionsBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  /**
   * Maps layout ids to slots 3 to 6 of the seven-slot bindings array that mapBindings fills in the
   * public constructor.
   */
  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.tv_add_connection_header, 3);
    viewIds.put(R.id.tv_add_connection_info, 4);
    viewIds.put(R.id.add_connection_error, 5);
    viewIds.put(R.id.horizontal_border, 6);
  }

  @NonNull
  private final RelativeLayout root;

  /**
   * Reused across passes once created; only its delegate is swapped, so confirmButton keeps the
   * same listener object while nextClickListener changes.
   */
  private ClickForwarderFive backListenerWrapper;

  private ClickForwarderThree cancelListenerWrapper;

  // bit 0: previous listener, bit 1: next listener, bit 2: full rebind
  private long dirtyFlags = -1;

  public AddConnectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
  }

  /**
   * Hands the mapped views to the parent, clears the tags on the two views this binding writes to,
   * and ends with invalidateAll so a first pass is queued.
   */
  private AddConnectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[5],
        (Button) bindings[1], (View) bindings[6],
        (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4]);
    this.confirmButton.setTag(null);
    this.messageText.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with bit 2, which both masks 0x5 and 0x6 contain, so the next
      // pass rewrites both views.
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
    // Ids 93 and 75 are the same ids the setters pass to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    switch (variableId) {
      case 93 :
        setPreviousListener((android.view.View.OnClickListener) variable);
        return true;
      case 75 :
        setNextListener((android.view.View.OnClickListener) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setPreviousListener(
      @Nullable android.view.View.OnClickListener previousClickListener) {
    this.previousClickListener = previousClickListener;
    synchronized (this) {
      // Bit 0 alone reaches only messageText: 0x1 & 0x5 is 1, while 0x1 & 0x6 is 0, so
      // confirmButton is left as is.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setNextListener(@Nullable android.view.View.OnClickListener nextClickListener) {
    this.nextClickListener = nextClickListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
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
      // Snapshot and clear under the lock; a setter running after this point sets its bit again
      // and requests another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener previousClickListener = this.previousClickListener;
    android.view.View.OnClickListener nextClickListener = this.nextClickListener;
    ClickForwarderFive backListenerWrapperClickListener = null;
    ClickForwarderThree cancelListenerWrapperClickListener = null;
    boolean hasPreviousListener = (previousClickListener) != (null);

    if ((dirtyFlags & 0x5L) != 0) {
      // With a null listener the local stays null and messageText's listener is cleared below,
      // while the wrapper field is kept for later reuse.
      if (hasPreviousListener) {
        ClickForwarderThree cancelListenerWrapperOldClickListener = cancelListenerWrapper;
        cancelListenerWrapper = (cancelListenerWrapperOldClickListener == null)
            ? (cancelListenerWrapperOldClickListener = new ClickForwarderThree())
            : cancelListenerWrapperOldClickListener;
        cancelListenerWrapperClickListener = cancelListenerWrapperOldClickListener
            .setDelegate(previousClickListener);
      }
    }
    boolean hasNextListener = (nextClickListener) != (null);

    if ((dirtyFlags & 0x6L) != 0) {
      if (hasNextListener) {
        ClickForwarderFive backListenerWrapperOldClickListener = backListenerWrapper;
        backListenerWrapper = (backListenerWrapperOldClickListener == null)
            ? (backListenerWrapperOldClickListener = new ClickForwarderFive())
            : backListenerWrapperOldClickListener;
        backListenerWrapperClickListener = backListenerWrapperOldClickListener
            .setDelegate(nextClickListener);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.confirmButton.setOnClickListener(backListenerWrapperClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.messageText.setOnClickListener(cancelListenerWrapperClickListener);
    }
  }
}
