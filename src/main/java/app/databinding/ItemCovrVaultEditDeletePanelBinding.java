/*
 * Binds the vault item's edit/delete panel: a LinearLayout with two text views that act as
 * buttons. Each listener setter stores into a field inherited from EditDeletePanelBinding, sets
 * its own dirty bit, notifies the property and requests a rebind. executeBindings later takes and
 * clears the bits and reattaches only the listeners whose bit, or the invalidate-all bit, is set.
 * All three views are found by layout tag rather than an id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_covr_vault_edit_delete_panel: the edit button gets the primary listener and the
 * delete button the delete listener. Bits 0x1 primary, 0x2 delete, 0x4 invalidate all.
 */
public class ItemCovrVaultEditDeletePanelBinding extends EditDeletePanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * All bits are set until the constructor's invalidateAll sets only 0x4. That bit lies in both
     * masks, so the first pass attaches both listeners.
     */
    private long mDirtyFlags = -1;

    public ItemCovrVaultEditDeletePanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: root 0, edit text 1, delete text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCovrVaultEditDeletePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The text views were also found by tag, so their tags are cleared as well.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is editAction, 100 is deleteAction.
        if (11 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else if (100 == variableId) {
            setDeleteClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under id 11, the same id that setVariable routes to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setDeleteClickListener(@Nullable View.OnClickListener DeleteClickListener) {
        this.deleteClickListener = DeleteClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under id 100, matching the id setVariable routes here.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 covers the primary bit and invalidate-all. After setPrimaryClickListener the flags
        // are 0x1: 0x1 & 0x5 is nonzero, while 0x1 & 0x6 is zero, so the delete button keeps its
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is passed as is, which removes any click listener set earlier.
            this.mboundView1.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(deleteClickListener);
        }
    }
}
