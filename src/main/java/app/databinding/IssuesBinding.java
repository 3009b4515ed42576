/*
 * Binds a screen made of a root LinearLayout and a WebView. The WebView goes to
 * AbstractWebScreenBinding and the root is kept privately. mapBindings fills a two-slot array from
 * the id table. The constructor clears the root's tag, registers the binding on the root and
 * requests a first rebind. Nothing is observed, so the dirty flag only records that a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.R;

/**
 * Binding for the web page layout: a title bar and a WebView. There are no variables, so
 * executeBindings only clears the flag.
 */
public class IssuesBinding extends AbstractWebScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The web view takes slot 1; the root, found by tag, is slot 0.
        VIEWS_WITH_IDS.put(R.id.web_view, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public IssuesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the WebView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private IssuesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor runs first, so slot 1 must already hold a WebView when
        // mapBindings returns, or the cast fails.
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Setting the flag before requestRebind makes hasPendingBindings report true until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
