/*
 * Binds the main screen layout to MainDrawerBinding. mapBindings fills an eight-slot array, with
 * the FrameLayout root in slot 0 and the views listed by id in slots 1 to 7, and the constructor
 * casts them into the drawer, list, container and panel fields. No variables or observables are
 * involved, so mDirtyFlags only tracks whether a pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bravinia.io.R;

public class MainActivityBinding extends MainDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must agree with the indexes cast in the constructor; for example,
        // drawer_layout maps to 2, which becomes drawerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_authorized, 1);
        sViewsWithIds.put(R.id.drawer_layout, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.left_drawer, 4);
        sViewsWithIds.put(R.id.drwer_list, 5);
        sViewsWithIds.put(R.id.activity_sliding_up_panel, 6);
        sViewsWithIds.put(R.id.activity_lockscreen_container, 7);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers: slot 7 goes
        // first as lockScreenContainer and slot 1 last as authorizedSwitch.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (DrawerLayout) bindings[2]
                , (ListView) bindings[5]
                , (FrameLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (View) bindings[1]
        );
        // The root stays private to this class; only the seven id-mapped views are public, through
        // MainDrawerBinding.
        this.rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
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
            // A single pending bit, which executeBindings clears without touching any view.
            mDirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
