/*
 * Binds a read-more layout with a web view and a bottom button to ItemBaseBinding and wires one
 * click listener. setVariable or setClickListener stores the listener, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. On either bit, executeBindings passes the listener
 * through a cached ClickListenerWrapper and installs the result on actionText, or installs null
 * when no listener is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.R;

public class PhoneReadMoreBinding extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 come from these ids; slot 0 is the RelativeLayout root and slot 1 the
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_read_more_ww, 2);
        sViewsWithIds.put(R.id.bottom_button, 3);
    }

    private long mDirtyFlags = -1;
    /**
     * Created on the first pass that has a listener and reused afterwards, so repeated passes do
     * not allocate new wrappers.
     */
    private ClickListenerWrapper mClickListener;
    @NonNull
    private final RelativeLayout rootLayout;

    public PhoneReadMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, one TextView and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhoneReadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (WebView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask of executeBindings, so a full invalidate reapplies the
            // current listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the listener unchanged.
        if (63 == variableId) {
            setClickListener(((View.OnClickListener) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Sets 0x1 so the next pass installs the new listener even when no invalidate is
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once so the null check and the wrapping use the same listener even if the setter
        // runs again.
        View.OnClickListener dClickListener = this.clickListener;
        ClickListenerWrapper dClickListenerWeb = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null listener leaves dClickListenerWeb null, which removes any listener from
                // actionText.
                if (dClickListener != null) {
                    // reuse the cached wrapper, creating it on first use
                    ClickListenerWrapper cachedWrapper = mClickListener;
                    if (cachedWrapper == null) {
                        cachedWrapper = new ClickListenerWrapper();
                        mClickListener = cachedWrapper;
                    }
                    // What gets installed is the value that setValue returns, not the raw
                    // listener.
                    dClickListenerWeb = cachedWrapper.setValue(dClickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionText.setOnClickListener(dClickListenerWeb);
        }
    }
}
