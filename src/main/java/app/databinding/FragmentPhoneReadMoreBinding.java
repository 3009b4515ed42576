/*
 * Binds the read-more screen: a root LinearLayout holding a title, a horizontal border view and a
 * WebView. The children are exposed as public fields. mapBindings places the root by its tag and
 * the children by the id table, and the private constructor casts each slot into its field. There
 * are no variables, so executeBindings only clears the pending flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.R;

/**
 * Binding of fragment_phone_read_more. Maps views only; there are no variables, so executeBindings has
 * nothing to bind.
 */
public class FragmentPhoneReadMoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // These slots must match the constructor's reads: title 1, border 2, web view 3.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.horizontal_border, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final View horizontalBorder;
    @NonNull
    public final WebView webView;

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentPhoneReadMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPhoneReadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, since it was the only view found by tag.
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[1];
        // The border is cast to plain View, so any view type in the layout fits this slot.
        this.horizontalBorder = (View) bindings[2];
        this.webView = (WebView) bindings[3];
        // This binding is registered on the root view before the first rebind is scheduled.
        setRootTag(root);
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
