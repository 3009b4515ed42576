/*
 * Connects the personal-code layout, a view pager, message text, code input layout and digital
 * keyboard, to the fields of PinEntryBinding2 without pushing any values into them. All four child
 * views are located by id. The one variable it takes is stored by setMessage, and the dirty flags
 * only record that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravinia.io.R;
import com.bravinia.io.ui.component.DigitalKeyboard;
import com.bravinia.io.ui.component.NonSwipableViewPager;
import com.bravinia.io.ui.component.PersonalCodeLayout;

public class PersonalCodeBindingImpl extends PinEntryBinding2  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The four child views are found by id in slots 1 to 4; slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.info_pager, 1);
        viewIdMap.put(R.id.info_message, 2);
        viewIdMap.put(R.id.personCodeLL, 3);
        viewIdMap.put(R.id.digitalKeyboard, 4);
    }


    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The constructor's invalidateAll replaces this with 2.
     */
    private long dirtyFlags = -1L;

    public PersonalCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootElement) {
        this(bindingComponent, rootElement, mapBindings(bindingComponent, rootElement, 5, includedLayouts, viewIdMap));
    }

    private PersonalCodeBindingImpl(DataBindingComponent bindingComponent, View rootElement, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false. Slot 4
        // is the keyboard, 2 the message text, 1 the pager and 3 the code layout.
        super(bindingComponent, rootElement, 0, (DigitalKeyboard) bindings[4], (TextView) bindings[2], (NonSwipableViewPager) bindings[1], (PersonalCodeLayout) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootElement);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the string in the inherited pinCode field only; no dirty bit is set and no rebind is
     * requested.
     */
    public void setMessage(@Nullable String message) {
        this.pinCode = message;
    }

    /**
     * Only clears the pending flags, so hasPendingBindings reports false after a pass; no view is
     * updated here.
     */
    @Override
    protected void executeBindings() {
        long previousDirtyFlags;
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Variable id 14 is the only one accepted; any other id returns false and changes nothing.
        if (14 == variableId) {
            setMessage((String) object);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
