package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.R;
import com.bravinia.io.ui.component.DigitalKeyboard;
import com.bravinia.io.ui.component.NonSwipableViewPager;
import com.bravinia.io.ui.component.PersonalCodeLayout;

/**
 * Binding for the change-code info layout: the submit listener goes to the continue button. The title
 * variable is only stored; no view shows it.
 */
public class ChangeCodeBindingImpl extends PersonalCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the tagged continue button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_pager, 2);
        sViewsWithIds.put(R.id.personCodeLL, 3);
        sViewsWithIds.put(R.id.digitalKeyboard, 4);
    }

    @NonNull
    private final TextView submitButton;

    // bit 0: submit listener, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangeCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangeCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[0]
                , (DigitalKeyboard) bindings[4]
                , (NonSwipableViewPager) bindings[2]
                , (PersonalCodeLayout) bindings[3]
        );
        this.root.setTag(null);
        this.submitButton = (TextView) bindings[1];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setTitle((String) variable);
        } else if (6 == variableId) {
            setSubmitClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    public void setSubmitClickListener(@Nullable View.OnClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener submitClickListener = this.submitClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }
}
