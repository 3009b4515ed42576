/*
 * Binds a recovery-error layout and wires its button to a click listener supplied through
 * setListener or setVariable. Bit 1 marks a new listener and bit 2 a full refresh. executeBindings
 * then routes the listener through a cached ClickDelegate and sets it on the button. The logo and
 * error text are only located by id and receive no values.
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

public class RecoveryErrorBindingImpl extends ButtonClickBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The logo and error text are found by id in slots 2 and 3; the button is slot 1 and the root
     * slot 0.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.logo, 2);
        viewIdMap.put(R.id.recovery_error, 3);
    }

    @NonNull
    private final RelativeLayout     mboundView0;
    /**
     * Cached across passes and created on the first non-null listener, so later passes only swap
     * its target.
     */
    private ClickDelegate mOldModelOnButtonClickB;
    /**
     * The constructor's invalidateAll replaces this with 2.
     */
    private long dirtyFlags = -1L;

    public RecoveryErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootElement) {
        this(bindingComponent, rootElement, mapBindings(bindingComponent, rootElement, 4, includedLayouts, viewIdMap));
    }

    private RecoveryErrorBindingImpl(DataBindingComponent bindingComponent, View rootElement, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, rootElement, 0, (Button) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.button.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
     * Stores the listener in the inherited clickListener field and sets bit 1, which the 3 mask in
     * executeBindings picks up.
     */
    public void setListener(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long previousDirtyFlags;
        View.OnClickListener listener;
        ClickDelegate delegateValue = null;
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        listener = this.clickListener;

        // The delegate is reused so the button keeps one listener instance
        if ((previousDirtyFlags & 3L) != 0 && listener != null) {
            // Example: the first setListener(a) creates the delegate pointing at a; a later
            // setListener(b) reuses the same delegate and only changes its target to b.
            delegateValue = this.mOldModelOnButtonClickB;
            if (delegateValue == null) {
                delegateValue = new ClickDelegate();
                this.mOldModelOnButtonClickB = delegateValue;
            }
            delegateValue = delegateValue.setListener(listener);
        }
        // A null listener leaves delegateValue null, so the button's listener is cleared.
        // Otherwise the button gets the delegate, since setListener returned it.
        if ((previousDirtyFlags & 3L) != 0) {
            this.button.setOnClickListener(delegateValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, which the 3 mask includes, so the next pass sets the button's
            // listener again.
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
        // Only variable id 75 is accepted; a value of another type fails the OnClickListener cast.
        if (75 == variableId) {
            setListener((View.OnClickListener) object);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
