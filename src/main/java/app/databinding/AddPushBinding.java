/*
 * Binds the add-push layout. The public constructor has mapBindings walk the inflated root and
 * fill a nine-slot array, where index 0 is the root layout and indexes 1 to 8 are the views listed
 * in VIEWS_WITH_IDS; each slot is then cast into the base class fields. Only one variable, the
 * text string, is accepted through setVariable. No binding expressions are applied, so
 * executeBindings just clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.R;
import com.bravinia.io.ui.component.BlurringView;
import com.bravinia.io.ui.component.DigitalKeyboard;
import com.bravinia.io.ui.component.PersonalCodeLayout;
import com.bravinia.io.ui.component.TimersLayout;

public class AddPushBinding extends AbstractAddPushBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array; the array size passed to mapBindings
     * (9) must exceed the largest slot (8).
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Dirty bitmask: bit 2 is the full-invalidate bit set by invalidateAll, and any non-zero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.blurring_view, 1);
        VIEWS_WITH_IDS.put(R.id.addPushButton, 2);
        VIEWS_WITH_IDS.put(R.id.logo, 3);
        VIEWS_WITH_IDS.put(R.id.timers_layout, 4);
        VIEWS_WITH_IDS.put(R.id.info_message_wrapper, 5);
        VIEWS_WITH_IDS.put(R.id.info_message, 6);
        VIEWS_WITH_IDS.put(R.id.personCodeLL, 7);
        VIEWS_WITH_IDS.put(R.id.digitalKeyboard, 8);
    }

    public AddPushBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private AddPushBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, because this binding watches no observable objects;
        // onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (BlurringView) bindings[1]
                , (DigitalKeyboard) bindings[8]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[3]
                , (PersonalCodeLayout) bindings[7]
                , (TimersLayout) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long l = mDirtyFlags;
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 14 is the only one handled. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (14 == variableId) {
            setText((String) variable);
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
