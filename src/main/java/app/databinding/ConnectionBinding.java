/*
 * Binds the connection row layout. The constructor fills a seven-slot array through mapBindings,
 * hands the views to the base class and calls invalidateAll. setClickListener, or setVariable with
 * id 63, stores the listener, marks bit 1 dirty and requests a rebind. executeBindings then wraps
 * the listener in a reused ClickListenerDelegate and attaches it to the title view. A null
 * listener leaves the title view with no click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.R;

public class ConnectionBinding extends ItemHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;
    /**
     * Created on the first non-null listener and reused afterwards, so later listener changes only
     * retarget the same delegate object.
     */
    private ClickListenerDelegate mClickHandler;

    static {
        VIEWS_WITH_IDS.put(R.id.connection_established_title, 2);
        VIEWS_WITH_IDS.put(R.id.connection_established_subtitle, 3);
        VIEWS_WITH_IDS.put(R.id.website_logo_image, 4);
        VIEWS_WITH_IDS.put(R.id.website_name_text, 5);
        VIEWS_WITH_IDS.put(R.id.horizontal_border, 6);
    }

    public ConnectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ConnectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
        );

        // Slot 1 has no entry in VIEWS_WITH_IDS, so mapBindings locates this view by its tag; the
        // tag is cleared once the view is found.
        this.titleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 records a listener change and invalidateAll uses bit 2; executeBindings reacts
            // to either one through mask 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClickListenerDelegate mClickHandlerClickListener = null;
        View.OnClickListener clickHandler = clickListener;

        // Example: right after construction the flags are 2, so 2 & 3 is non-zero and the title
        // view's listener is set even if no listener was ever given; in that case it is set to
        // null.
        if ((dirtyFlags & 3L) != 0L) {
            if (clickHandler != null) {
                ClickListenerDelegate tempClickHandlerClickListener = mClickHandler;
                if (null == tempClickHandlerClickListener) {
                    tempClickHandlerClickListener = new ClickListenerDelegate();
                    mClickHandler = tempClickHandlerClickListener;
                }
                // setListener returns null when given null, but this branch runs only for a
                // non-null listener, so the result here is the delegate itself.
                mClickHandlerClickListener = tempClickHandlerClickListener.setListener(clickHandler);
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.titleView.setOnClickListener(mClickHandlerClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
