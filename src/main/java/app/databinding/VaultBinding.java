/*
 * Binds the vault screen by pushing a view model into an included toolbar binding and running that
 * toolbar and an included bottom sheet. Setters and change callbacks set bits in mDirtyFlags under
 * a lock. executeBindings then snapshots and clears those bits, sets the toolbar item when the
 * view-model or invalidate-all bit is set, and runs both children. Invalidation, pending checks
 * and the lifecycle owner are passed on to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.R;

import app.viewmodel.item.ItemModel;

public class VaultBinding extends VaultBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used: layout index 0 (the root) includes the bottom-sheet layout
        // into slot 3, and index 1 (the relative layout) includes the toolbar layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_bottom_sheet"},
            new int[] {3},
            new int[] {R.layout.item_bottom_sheet});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_binding"},
            new int[] {2},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.covr_vault_child_container, 4);
        sViewsWithIds.put(R.id.bottom_sheet_shadow, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public VaultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VaultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares four observable local fields, matching cases 0 to 3 in onFieldChange, and
        // the slot indexes cast here must agree with sIncludes and sViewsWithIds or the casts
        // throw.
        super(bindingComponent, root, 4
            , (app.databinding.BottomSheetBinding) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (app.databinding.ItemBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced by the
                // invalidate-all bit, which executeBindings treats as covering the view model.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so a caller can tell the variable was not applied, and a
        // non-ItemModel value for either id throws ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setDataModel((ItemModel) variable);
        }
        else if (94 == variableId) {
            setViewModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable ItemModel DataModel) {
        // Only the reference is stored: no observer is registered, no dirty bit is set, no rebind
        // is requested, and executeBindings never reads it.
        this.mDataModel = DataModel;
    }
    public void setViewModel(@Nullable ItemModel ViewModel) {
        // Registering under local field id 1 routes later change notifications from this model to
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 and 1 are the two models, 2 the bottom-sheet binding and
        // 3 the toolbar binding, and unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((ItemModel) object, fieldId);
            case 1 :
                return onChangeViewModel((ItemModel) object, fieldId);
            case 2 :
                return onChangeBottomSheet((app.databinding.BottomSheetBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((app.databinding.ItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModel(ItemModel DataModel, int fieldId) {
        // Only field id 0 sets the bit, and returning true lets the base class schedule a rebind,
        // while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ItemModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheet(app.databinding.BottomSheetBinding BottomSheet, int fieldId) {
        // Bits 0x4 and 0x8 only record the change, because executeBindings runs both children on
        // every pass regardless.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ItemBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a change arriving during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel viewModel = mViewModel;
        // 0x12 combines viewModel (0x2) with invalidate-all (0x10). For example, flags 0x2 or 0x10
        // push the model, while 0x4 alone from a bottom-sheet change skips this and just runs the
        // children.
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setItem(viewModel);
        }
        // The children run after the toolbar item is set, so the toolbar applies the new item in
        // this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): bottomSheet
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
