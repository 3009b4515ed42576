/*
 * Maps a progress layout: a root FrameLayout plus an action button and an overlay, which are found
 * by id and passed to the base class. With no variables or observed fields, the only state is one
 * dirty bit. invalidateAll sets it and executeBindings clears it, so hasPendingBindings is true
 * only between the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.R;

/**
 * Binding of progress_layout: the overlay and the action button. There are no variables, so
 * executeBindings has nothing to bind.
 */
public class ProgressLayoutBinding2 extends AbstractSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the action button and overlay take slots 1 and 2.
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.overlay, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ProgressLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the action button at 1 and the overlay at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProgressLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields; slot 1 is passed as the TextView button and slot 2 as the plain overlay
        // view.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last sets bit 0 and schedules a pass, whose only work is to clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
