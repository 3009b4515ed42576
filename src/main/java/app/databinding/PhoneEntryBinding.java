/*
 * Binds a phone-number entry screen: it maps the layout's views, holds a keyboard click listener,
 * header, footer, styled message and phone number, and copies them onto views when a rebind runs.
 * Each setter stores its value, ORs one bit into dirtyFlags under the object lock, reports a
 * property change and requests a rebind. executeBindings then takes and clears those bits and
 * touches only the views whose bits are set. invalidateAll sets a bit that every view check
 * includes, so the first pass after construction writes every bound view.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravinia.io.R;
import com.bravinia.io.ui.component.DigitalKeyboard;

public class PhoneEntryBinding extends PinEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Three views are located by id into slots 6 to 8 of the nine-entry array that mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_header, 6);
        sViewsWithIds.put(R.id.phone_number_et_container, 7);
        sViewsWithIds.put(R.id.digitalKeyboard, 8);

    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView footerText;

    @NonNull
    private final TextView headerText;

    private DelegatingClickListener clickHandler;

    /**
     * Bits: 0x1 click listener, 0x2 header, 0x4 message, 0x8 phone number, 0x10 footer, 0x20 full
     * invalidation. The constructor's invalidateAll replaces the all-ones start with 0x20.
     */
    private long dirtyFlags = -1L;

    public PhoneEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PhoneEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent expects, so a slot holding another view
        // type throws ClassCastException here.
        super(bindingComponent, root, 0, (DigitalKeyboard) bindings[8],
                (EditText) bindings[4], (FrameLayout) bindings[5],
                (LinearLayout) bindings[7], (TextView) bindings[6],
                (TextView) bindings[1]);

        // Clears the tag of each mapped view, tags the root, then schedules a full first bind.
        this.input.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText = (TextView) bindings[2];
        this.footerText.setTag(null);
        this.headerText = (TextView) bindings[3];
        this.headerText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setMessage(@Nullable SpannableString Message) {
        this.styledText = Message;
        // The lock pairs with executeBindings, which reads and clears the flags under the same
        // lock.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public void setKeyboardClickListener(@Nullable View.OnClickListener KeyboardClickListener) {
        this.clickListener = KeyboardClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setHeaderText(@Nullable String HeaderText) {
        this.header = HeaderText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public void setFooterText(@Nullable String FooterText) {
        this.footer = FooterText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.phoneNumber = PhoneNumber;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass marks its bit for the next pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener keyboardClickListener = this.clickListener;
        String header = this.header;
        SpannableString message = this.styledText;
        String phoneNumber = this.phoneNumber;
        String footer = this.footer;
        DelegatingClickListener keyboardClickListenerDelegate = null;

        // Mask 0x21 is the listener bit or full invalidation. A non-null listener goes through one
        // reused DelegatingClickListener, created on first need. A null listener leaves the
        // delegate null, so the container's click listener is cleared below.
        if ((dirtyFlags & 0x21L) != 0) {
            if (keyboardClickListener != null) {
                if ((null) == (this.clickHandler)) {
                    this.clickHandler = new DelegatingClickListener();
                }
                keyboardClickListenerDelegate = this.clickHandler.setDelegate(keyboardClickListener);
            }
        }
        // Example: setPhoneNumber sets 0x8, and 0x8 & 0x28 is nonzero, so only the input text is
        // rewritten in that pass.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.input, phoneNumber);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.container.setOnClickListener(keyboardClickListenerDelegate);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footer);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, header);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, message);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by invalidateAll, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // It assigns rather than ORs, because 0x20 is in every mask in executeBindings.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so nothing observable is registered and no field
        // change dirties this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setKeyboardClickListener((View.OnClickListener) variable);
        }
        else if (41 == variableId) {
            setHeaderText((String) variable);
        }
        else if (98 == variableId) {
            setMessage((SpannableString) variable);
        }
        else if (87 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (91 == variableId) {
            setFooterText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
