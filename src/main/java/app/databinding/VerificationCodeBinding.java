/*
 * Binds a verification-code screen: an included digits item plus back and cancel listeners placed
 * on two text views. Setters mark bit 1 or 2 and request a rebind, and changes reported by the
 * included binding arrive through onFieldChange and set bit 0. executeBindings snapshots the bits
 * and rewires only the views whose bit or the full-rebind bit 3 is set. It then hands the included
 * binding to executeBindingsOn; invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to that binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bravinia.io.R;
import com.bravinia.io.ui.component.DigitalKeyboard;

public class VerificationCodeBinding extends KeyboardLayoutBinding {
  @Nullable
  private static final IncludedLayouts includes = new IncludedLayouts(11);

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot 0, the root, includes item_verification_code, whose binding lands in slot 3 of the
    // eleven-slot array.
    includes.setIncludes(0, new String[] {"item_verification_code"},
        new int[] {3}, new int[] {R.layout.item_verification_code});
    // Views found by id fill slots 4 to 10; slots 1 and 2 are the listener targets.
    viewIds.put(R.id.tv_verification_code_header, 4);
    viewIds.put(R.id.tv_phone_subheader, 5);
    viewIds.put(R.id.deleteButton, 6);
    viewIds.put(R.id.digitalKeyboard, 7);
    viewIds.put(R.id.bottom_buttons_layout, 8);
    viewIds.put(R.id.horizontal_border, 9);
    viewIds.put(R.id.buttons_wrapper, 10);
  }

  @NonNull
  private final RelativeLayout root;

  /**
   * Holds the wrapper around backClickListener, which is set on cancelButton; created on the first
   * non-null listener and reused.
   */
  private DelegatingClickListener9 cancelListenerWrapper;

  /**
   * Holds the wrapper around cancelClickListener, which is set on subheaderText; same creation and
   * reuse rule.
   */
  private DelegatingClickListener6 backListenerWrapper;

  // bit 0: included code item, bit 1: back listener, bit 2: cancel listener, bit 3: full rebind
  private long dirtyFlags = -1;

  public VerificationCodeBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
  }

  private VerificationCodeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map to parent fields as: cancelButton 1, subheaderText 2, verificationCodeItem 3,
    // titleText 4, headerText 5, deleteButton 6, digitalKeyboard 7, keyboardRoot 8,
    // horizontalBorder 9, buttonsLayout 10.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[8],
        (LinearLayout) bindings[10], (ImageView) bindings[6],
        (DigitalKeyboard) bindings[7], (View) bindings[9],
        (TextView) bindings[1], (PinDigitsBindingBase) bindings[3],
        (TextView) bindings[2], (TextView) bindings[5],
        (TextView) bindings[4]);
    this.cancelButton.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.subheaderText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    // Invalidating the included item too makes the next pass rebind its views as well as this
    // layout's.
    verificationCodeItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included item counts as pending here, even when this binding's bits are
    // all clear.
    if (verificationCodeItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // Ids 105 and 6 match the ones the setters pass to notifyPropertyChanged.
      case 105 :
        setBackClickListener((android.view.View.OnClickListener) variable);
        break;
      case 6 :
        setCancelClickListener((android.view.View.OnClickListener) variable);
        break;
      default :
        variableSet = false;
    }
    return variableSet;
  }

  public void setCancelClickListener(@Nullable android.view.View.OnClickListener cancelClickListener) {
    this.cancelClickListener = cancelClickListener;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  public void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener) {
    this.backClickListener = backClickListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included digits binding, is handled; anything else reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onVerificationCodeChanged(
            (app.databinding.PinDigitsBindingBase) object, fieldId);
    }
    return false;
  }

  private boolean onVerificationCodeChanged(
      PinDigitsBindingBase binding, int fieldId) {
    switch (fieldId) {
      case 0 : {
        synchronized (this) {
          // Bit 0 marks the binding dirty and makes hasPendingBindings true; neither mask below,
          // 0xa or 0xc, tests it.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Read and cleared together under the lock, so a setter running during the pass leaves its
      // bit for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener backClickListener = this.backClickListener;
    android.view.View.OnClickListener cancelClickListener = this.cancelClickListener;
    DelegatingClickListener9 backListenerWrapperClickListener = null;
    DelegatingClickListener6 cancelListenerWrapperClickListener = null;
    boolean hasBackListener = (backClickListener) != (null);

    if ((dirtyFlags & 0xaL) != 0) {
      // Example: after setBackClickListener only bit 1 is set; 0x2 & 0xa is 2, so cancelButton
      // gets the wrapper, while 0x2 & 0xc is 0 and subheaderText is untouched.
      if (hasBackListener) {
        if (cancelListenerWrapper == null) {
          cancelListenerWrapper = new DelegatingClickListener9();
        }
        backListenerWrapperClickListener = cancelListenerWrapper.setDelegate(backClickListener);
      }
    }
    boolean hasCancelListener = (cancelClickListener) != (null);

    if ((dirtyFlags & 0xcL) != 0) {
      if (hasCancelListener) {
        if (backListenerWrapper == null) {
          backListenerWrapper = new DelegatingClickListener6();
        }
        cancelListenerWrapperClickListener = backListenerWrapper.setDelegate(cancelClickListener);
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // A null back listener leaves the local null, which clears cancelButton's listener.
      this.cancelButton.setOnClickListener(backListenerWrapperClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.subheaderText.setOnClickListener(cancelListenerWrapperClickListener);
    }
    executeBindingsOn(verificationCodeItem);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding follows the same lifecycle owner as this one.
    verificationCodeItem.setLifecycleOwner(lifecycleOwner);
  }
}
