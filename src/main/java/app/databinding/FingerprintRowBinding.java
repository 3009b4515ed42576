/*
 * Binds a click listener to the subtitle text and a nullable Boolean to the second radio button,
 * with an inverse listener that reports the user's checks back. Each setter stores its value, ORs
 * its own dirty bit (0x1 for the click listener, 0x2 for checked) and requests a rebind, while
 * invalidateAll sets 0x4 to force everything. executeBindings clears the flags under the lock,
 * then updates each view only when its own bit or the full bit is set. The click listener reaches
 * the view through one ClickForwarderTwo, created on first use and reused after that.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.work.R;

public class FingerprintRowBinding extends RadioOptionsBinding  {

    // 8 bound views, root layout included
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Eight slots: 0 is the root, slots 1 and 2 have no id entries here, and these ids fill
        // slots 3 to 7.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.title, 3);
        viewIds.put(com.bravinia.io.R.id.description, 4);
        viewIds.put(com.bravinia.io.R.id.use_fingerprint_group, 5);
        viewIds.put(com.bravinia.io.R.id.radio_no, 6);
        viewIds.put(com.bravinia.io.R.id.horizontal_border, 7);
    }

    // detect changes from radio buttons (requires a listener)
    private InverseBindingListener checkedListener = new OptionCheckedListener(FingerprintRowBinding.this);

    // the layout object
    @NonNull
    private final RelativeLayout rootLayout;

    // containers
    @Nullable
    private ClickForwarderTwo clickForwarder;

    // dirty flags for bindings
    private long dirtyFlags = -1;

    public FingerprintRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                includedLayouts, viewIds));
    }

    private FingerprintRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setup the super class with data
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RadioGroup) bindings[5]
        );

        // apply the fields
        this.subtitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondOption.setTag(null);
        setRootTag(root);

        // invalidate by calling the base class
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The click bit 0x1 is tested with mask 0x5, so a full rebind also reapplies the
            // listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        // rebinds
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // The checked bit 0x2 is paired with the full bit 0x4 in mask 0x6.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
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

        View.OnClickListener local = this.clickListener;
        Boolean localCheckListener = this.checked;

        // Stays null unless a non-null listener is wrapped below. Example: setClickListener(l)
        // leaves the flags at 0x1; 0x1 & 0x5 is nonzero and l is not null, so the forwarder is
        // created once, its delegate becomes l, and the subtitle gets the forwarder. After
        // setClickListener(null) this stays null, and the subtitle's listener is cleared.
        ClickForwarderTwo androidViewViewOnClickListenerNew = null;
        boolean unboxCheckListener = false;

        // wrap a non-null listener in a reusable forwarder
        if (((dirtyCopy & 0x5L) != 0) && (local != null)) {
            // if the forwarder is missing
            if (this.clickForwarder == null) {
                // new if not instantiated
                this.clickForwarder = new app.databinding.ClickForwarderTwo();
            }
            // forward a (possible) non-null listener
            androidViewViewOnClickListenerNew = this.clickForwarder.setDelegate(local);
        }
        if ((dirtyCopy & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false.
            unboxCheckListener = ViewDataBinding.safeUnbox(localCheckListener);
        }

        // The subtitle gets the reused forwarder rather than the listener itself, so swapping one
        // non-null listener for another keeps the same object on the view.
        if ((dirtyCopy & 0x5L) != 0) {
            // null when no listener was given
            this.subtitle.setOnClickListener(androidViewViewOnClickListenerNew);
        }
        // radio
        if ((dirtyCopy & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondOption, unboxCheckListener);
        }
        // Only a full rebind attaches the inverse listener: once after construction and once after
        // each invalidateAll, not on every checked change.
        if ((dirtyCopy & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.secondOption, null,
                    (InverseBindingListener) this.checkedListener);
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
            // Assigned rather than ORed; bit 0x4 alone satisfies all three masks in
            // executeBindings, so every bound view is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 93 and 55 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false to show it was not handled.
        if (93 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            // not handled by this
            return false;
        }

        return true;
    }
}
