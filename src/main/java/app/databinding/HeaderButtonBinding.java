/*
 * Binds the header-button layout. mapBindings fills a five-slot array with the root layout at 0, a
 * button at 1 and the id-mapped views at 2 to 4, and the base class receives the header text, logo
 * and main text views. A click listener set through setClickListener, or setVariable id 3, is
 * stored and flagged with bit 1. It is applied to the button on the next executeBindings, attached
 * directly without a delegate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.R;

public class HeaderButtonBinding extends ItemRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Found through slot 1 rather than through an id, and kept privately here because the base
     * class receives only the three id-mapped views.
     */
    @NonNull
    private final Button button;
    private long mDirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.logo, 2);
        VIEWS_WITH_IDS.put(R.id.header_text, 3);
        VIEWS_WITH_IDS.put(R.id.main_text, 4);
    }

    public HeaderButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private HeaderButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = clickListener;

        // Mask 3 covers bit 1 from setClickListener and bit 2 from invalidateAll. After
        // construction the flags are 2, so the first pass sets the button's listener to whatever
        // is stored, or to null if none was given.
        if ((dirtyFlags & 3L) != 0L) {
            this.button.setOnClickListener(clickHandler);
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
        // Id 3 is the only variable accepted; any other id returns false.
        if (3 == variableId) {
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
