/*
 * Binds the home screen layout, which includes the bottom_button layout as a nested binding.
 * mapBindings fills a 17-slot array, with slot 2 holding the nested binding and slots 3 to 16 the
 * id-mapped views, and the constructor passes them to the base class. setLoading marks bit 4 and
 * requests a rebind; executeBindings then picks the expand-less or expand-more drawable for the
 * expand icon and also runs the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner pass through to the nested binding as well.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bravinia.io.R;

public class HomeScreenBinding extends AbstractHomeScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"bottom_button"},
                new int[]{2},
                new int[]{R.layout.bottom_button});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_bar, 3);
        VIEWS_WITH_IDS.put(R.id.menu, 4);
        VIEWS_WITH_IDS.put(R.id.menu_badge, 5);
        VIEWS_WITH_IDS.put(R.id.menuImage, 6);
        VIEWS_WITH_IDS.put(R.id.logo, 7);
        VIEWS_WITH_IDS.put(R.id.empty_view, 8);
        VIEWS_WITH_IDS.put(R.id.progress_layout, 9);
        VIEWS_WITH_IDS.put(R.id.progress, 10);
        VIEWS_WITH_IDS.put(R.id.iv_logo, 11);
        VIEWS_WITH_IDS.put(R.id.label_info_new, 12);
        VIEWS_WITH_IDS.put(R.id.pendind_requests_recycler_view, 13);
        VIEWS_WITH_IDS.put(R.id.sliding_up_panel, 14);
        VIEWS_WITH_IDS.put(R.id.child_fragment_top_shadow, 15);
        VIEWS_WITH_IDS.put(R.id.child_fragment_container, 16);
    }

    /**
     * Bits: 1 means a field of the nested binding changed, 4 means loading changed, and 8 means a
     * full invalidate; any non-zero value means work is pending.
     */
    private long mDirtyFlags = -1;

    public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the nested binding, watched as local field 0. The root view in slot
        // 0 fills topBar, and the view with id top_bar in slot 3 fills menu, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (PartnershipBinding) bindings[2]
                , (FrameLayout) bindings[16]
                , (View) bindings[15]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[7]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[13]
                , (View) bindings[10]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[3]
        );
        // Clears the lookup tags on the root and on the expand icon, the two views here that have
        // no id entry.
        this.topBar.setTag(null);
        this.expandIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the nested bottom-button binding observes with the same
        // lifecycle as this one.
        bottomButton.setLifecycleOwner(lifecycleOwner);
    }

    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setRetryAction(@Nullable Runnable retryAction) {
        this.retryAction = retryAction;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable loadingExpandIconAndroidDrawableIcExpandLessBlack24dpExpandIconAndroidDrawableIcExpandMoreBlack24dp = null;
        Boolean loading = this.loading;

        // Mask 0xc runs this block for a loading change (4) or a full invalidate (8); a change in
        // the nested binding alone (bit 1) skips it.
        if ((dirtyFlags & 0xcL) != 0L) {
            // safeUnbox turns a null loading value into false. Example: loading null gives false,
            // so the expand-more drawable is chosen; loading true chooses expand-less.
            boolean loadingBoolean = ViewDataBinding.safeUnbox(loading);

            if ((dirtyFlags & 0xcL) != 0L) {
                if (loadingBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (loadingBoolean) {
                loadingExpandIconAndroidDrawableIcExpandLessBlack24dpExpandIconAndroidDrawableIcExpandMoreBlack24dp = ViewDataBinding.getDrawableFromResource(expandIcon, R.drawable.ic_expand_less_black_24dp);
            } else {
                loadingExpandIconAndroidDrawableIcExpandLessBlack24dpExpandIconAndroidDrawableIcExpandMoreBlack24dp = ViewDataBinding.getDrawableFromResource(expandIcon, R.drawable.ic_expand_more_black_24dp);
            }
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.expandIcon, loadingExpandIconAndroidDrawableIcExpandLessBlack24dpExpandIconAndroidDrawableIcExpandMoreBlack24dp);
        }
        // Runs outside the mask checks, so every pass of this binding also flushes the nested
        // binding.
        ViewDataBinding.executeBindingsOn(bottomButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the nested binding needs a rebind.
        if (bottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Invalidates the nested binding too, so a full rebind covers both layouts.
        bottomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 routes to setLoading and id 103 to setRetryAction; any other id returns false.
        if (7 == variableId) {
            setLoading((Boolean) variable);
        } else if (103 == variableId) {
            setRetryAction((Runnable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBottomButtonChanged((PartnershipBinding) object, fieldId);
        }
        return false;
    }

    private boolean onBottomButtonChanged(PartnershipBinding binding, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the nested binding sets bit 1 and returns true, which makes the
            // framework request a rebind; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
}
