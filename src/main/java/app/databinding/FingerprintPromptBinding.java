/*
 * Binds a nullable Boolean to a radio button's checked state and reports the user's changes back
 * through an inverse listener. setChecked, or setVariable with id 64, stores the value, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings reads and
 * clears the flags under the lock before it touches any view. The checked state is pushed when
 * either bit is set, but the inverse listener is attached only when bit 0x2 is present, so
 * ordinary value changes do not register it again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.work.R;

public class FingerprintPromptBinding extends RadioChoiceBinding  {

    // 6 bound views, root layout included
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Slot 0 is the root and slot 1, the radio button bound by expression, has no id entry
        // here; these ids fill slots 2 to 5 of the six-slot array.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.title, 2);
        viewIds.put(com.bravinia.io.R.id.description, 3);
        viewIds.put(com.bravinia.io.R.id.use_fingerprint_group, 4);
        viewIds.put(com.bravinia.io.R.id.radio_no, 5);
    }

    // detect changes from radio buttons (requires a listener)
    private InverseBindingListener checkedListener = new RadioCheckedListener(FingerprintPromptBinding.this);

    // the layout object
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flags for bindings
    private long dirtyFlags = -1;

    public FingerprintPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includedLayouts, viewIds));
    }
    private FingerprintPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setup the super class with data
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RadioGroup) bindings[4]
        );

        // apply all the views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondOption.setTag(null);
        setRootTag(root);

        // invalidate by calling the base class
        invalidateAll();
    }

    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a setChecked right after construction still attaches
            // the listener in the same pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        // rebinds
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // take the pending dirty flags and clear them
        long dirtyCopy = 0;

        synchronized (this) {
            dirtyCopy = dirtyFlags;
            dirtyFlags = 0;
        }

        // safeUnbox below maps a null Boolean to false, so clearing the value unchecks the button.
        java.lang.Boolean local = this.checked;

        boolean unboxedLocal = false;
        // Example: after setChecked(true) the copy is 0x1; 0x1 & 0x3 is nonzero, so the button is
        // checked, while 0x1 & 0x2 is zero and the listener is left as it is.
        if ((dirtyCopy & 0x3L) != 0) {
            unboxedLocal = ViewDataBinding.safeUnbox(local);
        }

        // bind the checked state
        if ((dirtyCopy & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondOption, unboxedLocal);
        }

        // attach the inverse listener on a full rebind
        if ((dirtyCopy & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.secondOption, null,
                    (androidx.databinding.InverseBindingListener) this.checkedListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: this wipes the -1 from construction and any pending 0x1, leaving
            // 0x2, which both masks in executeBindings still cover.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 64 is accepted, the same id that setChecked passes to notifyPropertyChanged; a
        // value that is not a Boolean fails at the cast with ClassCastException.
        if (64 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            // not handled by this
            return false;
        }

        return true;
    }
}
