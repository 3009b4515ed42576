/*
 * Binds the login screen's views into KeypadActionsBinding and attaches one click listener, the
 * cancel listener, to the top frame. setVariable routes id 48 to setClickListener, which stores
 * the listener, sets dirty bit 1 and requests a rebind. executeBindings takes the bits. If the
 * listener bit or the invalidate-all bit 2 is set, it wraps the listener in a reused ClickDelegate
 * and sets the result on the top frame.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.R;

/**
 * Binding of login_activity: the setup banner, the button row and the loading overlay. The cancel
 * listener is bound to the banner.
 */
public class LoginActivityBinding extends KeypadActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_frame, 1);
        sViewsWithIds.put(R.id.button_row, 2);
        sViewsWithIds.put(R.id.bottom_frame, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.primary_button, 5);
        sViewsWithIds.put(R.id.secondary_button, 6);
        sViewsWithIds.put(R.id.overlay, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private ClickDelegate mClickListenerOnClick;
    /**
     * Bit 1 is the listener and bit 2 is invalidate-all. The initial -1 holds only until the
     * constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1;

    public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus the seven id-mapped views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 through 7 go to the superclass in id-table order; changing either order breaks
        // the casts.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is cancelSetupClickListener.
        if (48 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent setClickListener's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = clickListener;
        ClickDelegate delegate = null;

        // The wrapper is built only for a non-null listener. With a null listener, delegate stays
        // null.
        if ((dirtyFlags & 3L) != 0 && listener != null) {
            delegate = mClickListenerOnClick;
            // Created once and kept in mClickListenerOnClick, so later passes reuse the same
            // wrapper instead of allocating.
            if (delegate == null) {
                delegate = new ClickDelegate();
                mClickListenerOnClick = delegate;
            }
            delegate = delegate.setListener(listener);
        }
        // Tested apart from the null check, so a cleared listener still reaches setOnClickListener
        // with null and removes the old wrapper.
        if ((dirtyFlags & 3L) != 0) {
            this.topFrame.setOnClickListener(delegate);
        }
    }
}
