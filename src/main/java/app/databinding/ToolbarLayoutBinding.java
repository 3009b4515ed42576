/*
 * Attaches back, next and cancel click listeners to three RelativeLayout buttons in a LinearLayout
 * toolbar, each through its own reusable forwarding wrapper. Setters store the listener in the
 * parent's field, set one dirty bit under the lock and request a rebind. executeBindings snapshots
 * the bits and, per button, rebinds only when that listener's bit or the full-rebind bit 3 is set.
 * A null listener leaves the button with no click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravinia.io.R;

public class ToolbarLayoutBinding extends ClickListenersBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Only the toolbar view is found by id, at slot 4; the constructor passes it to the parent as
    // toolBar.
    viewIds.put(R.id.tool_bar, 4);
  }

  @NonNull
  private final LinearLayout root;

  /**
   * Wrapper fields start null and are created the first time their listener is non-null in a pass,
   * then reused.
   */
  private DelegatingClickListener7 cancelListenerWrapper;

  private DelegatingClickListener22 backListenerWrapper;

  private DelegatingClickListener4 nextListenerWrapper;

  // bit 0: next listener, bit 1: back listener, bit 2: cancel listener, bit 3: full rebind
  private long dirtyFlags = -1;

  public ToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array: slot 0 the root, 1 to 3 the buttons, 4 the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[4]);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.backButton = (RelativeLayout) bindings[1];
    this.backButton.setTag(null);
    this.nextButton = (RelativeLayout) bindings[2];
    this.nextButton.setTag(null);
    this.cancelButton = (RelativeLayout) bindings[3];
    this.cancelButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 3 is in all three masks 0x9, 0xa and 0xc, so the next pass rewrites every button's
      // listener.
      dirtyFlags = 0x8L;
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
    // The ids match those each setter passes to notifyPropertyChanged: 108 next, 38 back, 73
    // cancel.
    boolean variableSet = true;
    switch (variableId) {
      case 108 :
        setNextClickListener((android.view.View.OnClickListener) variable);
        break;
      case 38 :
        setBackClickListener((android.view.View.OnClickListener) variable);
        break;
      case 73 :
        setCancelClickListener((android.view.View.OnClickListener) variable);
        break;
      default :
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener) {
    this.backClickListener = backClickListener;
    synchronized (this) {
      // Bit 1 selects the back button only: 0x2 & 0xa is 2, while 0x2 & 0x9 and 0x2 & 0xc are 0.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setNextClickListener(@Nullable android.view.View.OnClickListener nextClickListener) {
    this.nextClickListener = nextClickListener;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public void setCancelClickListener(
      @Nullable android.view.View.OnClickListener cancelClickListener) {
    this.cancelClickListener = cancelClickListener;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(73);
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
      // Taken and cleared together under the lock, so bits set by a setter during this pass stay
      // for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener nextClickListener = this.nextClickListener;
    android.view.View.OnClickListener backClickListener = this.backClickListener;
    android.view.View.OnClickListener cancelClickListener = this.cancelClickListener;
    DelegatingClickListener7 cancelListenerWrapperClickListener = null;
    DelegatingClickListener4 nextListenerWrapperClickListener = null;
    DelegatingClickListener22 backListenerWrapperClickListener = null;

    if ((dirtyFlags & 0x9L) != 0) {
      // When the listener is null the local stays null and the button's listener is cleared below;
      // the wrapper is kept for reuse.
      if (nextClickListener != (null)) {
        if (nextListenerWrapper == null) {
          nextListenerWrapper = new DelegatingClickListener4();
        }
        nextListenerWrapperClickListener = nextListenerWrapper.setDelegate(nextClickListener);
      }
    }

    if ((dirtyFlags & 0xaL) != 0) {
      if (backClickListener != (null)) {
        if (backListenerWrapper == null) {
          backListenerWrapper = new DelegatingClickListener22();
        }
        backListenerWrapperClickListener = backListenerWrapper.setDelegate(backClickListener);
      }
    }

    if ((dirtyFlags & 0xcL) != 0) {
      if (cancelClickListener != (null)) {
        if (cancelListenerWrapper == null) {
          cancelListenerWrapper = new DelegatingClickListener7();
        }
        cancelListenerWrapperClickListener = cancelListenerWrapper.setDelegate(cancelClickListener);
      }
    }
    // Views are written only after all wrappers are prepared, each guarded by the same mask as its
    // wrapper step.
    if ((dirtyFlags & 0xaL) != 0) {
      this.backButton.setOnClickListener(backListenerWrapperClickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.nextButton.setOnClickListener(nextListenerWrapperClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.cancelButton.setOnClickListener(cancelListenerWrapperClickListener);
    }
  }

  /**
   * Declared after the methods but assigned in the constructor from bindings slots 1 to 3.
   */
  @NonNull
  private final RelativeLayout backButton;

  @NonNull
  private final RelativeLayout nextButton;

  @NonNull
  private final RelativeLayout cancelButton;
}
