/*
 * Maps a tutorial pager screen: a pager, its circle page indicator, a start button and previous
 * and next image buttons, each found by id and passed to the base class. No variables or observed
 * fields exist, so a binding pass only clears a single dirty bit. Callers reach the pager and
 * buttons through the base class's public fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravinia.io.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Binding of fragment_tutorial. Maps views only; there are no variables, so executeBindings has
 * nothing to bind.
 */
public class SetupPagerBinding extends SetupPagerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the root at 0, so mapBindings is given six slots.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.help_indicator, 2);
        sViewsWithIds.put(R.id.previous_button, 3);
        sViewsWithIds.put(R.id.start_button, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public SetupPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SetupPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the start button (slot 4) before previous (slot 3) and next (slot 5), so
        // the casts follow the parameter list rather than the slot order.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (CirclePageIndicator) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so a first pass runs and clears the dirty bit.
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
        // Every variable id is refused with false.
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
