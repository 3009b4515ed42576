/*
 * Keeps the PIN entry views in step with an observable PinEntryModel: up to four entered
 * characters, the attempts state and whether PIN-entry mode is active. setModel and onModelChanged
 * set dirty bits and invalidateAll sets a full-refresh bit. executeBindings copies and clears the
 * bits under a lock, reads only the model values whose bits are set, and writes them to the views.
 * Bit 1 stands for the model as a whole, bits 2, 4 and 8 for one property each, and bit 16 for a
 * full refresh.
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
import com.bravinia.io.ui.component.DigitalKeyboard;

import me.grantland.widget.AutofitTextView;

import app.main.core.pin.PinState;
import app.main.core.pin.model.PinEntryModel;
import app.support.BindingAdapters;
import app.support.BoundedStack;

public class PinEntryBindingImpl extends PinEntryBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The eight views in slots 7 to 14 are found by id; slots 1 to 6 are the views that receive
     * model values.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_verification_code_header, 7);
        viewIdMap.put(R.id.tv_phone_subheader, 8);
        viewIdMap.put(R.id.linearLayout, 9);
        viewIdMap.put(R.id.status_try_space, 10);
        viewIdMap.put(R.id.phone_number_et_container, 11);
        viewIdMap.put(R.id.deleteButton, 12);
        viewIdMap.put(R.id.keyboard_container, 13);
        viewIdMap.put(R.id.digitalKeyboard, 14);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The constructor's invalidateAll replaces this with 16.
     */
    private long dirtyFlags = -1L;

    public PinEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootElement) {
        this(bindingComponent, rootElement, mapBindings(bindingComponent, rootElement, 15, includedLayouts, viewIdMap));
    }

    private PinEntryBindingImpl(DataBindingComponent bindingComponent, View rootElement, Object[] bindings) {
        // The slots map to fields as follows: 3 titleText, 4 subtitleText, 5 phoneHeader, 6
        // phoneSubheader, 1 deleteLabel, 2 attemptsLabel; the rest come from the id-mapped slots.
        // The 1 reserves the single observable slot used for the model.
        super(bindingComponent, rootElement, 1, (ImageView) bindings[12], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (DigitalKeyboard) bindings[14], (RelativeLayout) bindings[13], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (View) bindings[10], (AutofitTextView) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[7]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.phoneHeader.setTag(null);
        this.phoneSubheader.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteLabel.setTag(null);
        this.attemptsLabel.setTag(null);
        setRootTag(rootElement);

        // Schedules the first full bind, so the views reflect the model, or the null-model
        // defaults, before any setModel call.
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

    @Override
    public void setModel(@Nullable PinEntryModel model) {
        // Observes the new model at local slot 0 in place of any previous one, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Bit 1 is in every mask, so a new model, including null, updates every bound view.
            dirtyFlags |= 1L;
        }
        // Uses the same id, 19, that setVariable accepts for the model.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long previousDirtyFlags;
        boolean modelCurrentModeIsPinEntry = false;
        BoundedStack<Character> modelText = null;
        PinState modelAttemptsState = null;
        // Copying and clearing under the lock keeps changes that arrive during the view updates
        // for the next pass.
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PinEntryModel model = this.model;
        // 31 covers all five bits. The masks are 19 = 16 + 2 + 1 for the attempts state, 25 = 16 +
        // 8 + 1 for the text and 21 = 16 + 4 + 1 for the mode.
        if ((previousDirtyFlags & 31L) != 0) {
            if ((previousDirtyFlags & 19L) != 0) {
                // With a null model the state and text stay null and the mode flag stays false, so
                // setVisible receives false.
                if (model != null) {
                    modelAttemptsState = model.getAttemptsState();
                }
            }
            if ((previousDirtyFlags & 25L) != 0) {
                if (model != null) {
                    modelText = model.getText();
                }
            }
            if ((previousDirtyFlags & 21L) != 0) {
                if (model != null) {
                    modelCurrentModeIsPinEntry = model.isCurrentModePinEntry();
                }
            }
        }
        // Example: a change that sets only bit 8 gives 8 & 25 != 0, while 8 & 19 and 8 & 21 are
        // both zero, so only these four character fields are redrawn.
        if ((previousDirtyFlags & 25L) != 0) {
            // One entered character per field, by position
            BindingAdapters.setCharAt(this.titleText, modelText, 0);
            BindingAdapters.setCharAt(this.subtitleText, modelText, 1);
            BindingAdapters.setCharAt(this.phoneHeader, modelText, 2);
            BindingAdapters.setCharAt(this.phoneSubheader, modelText, 3);
        }
        if ((previousDirtyFlags & 19L) != 0) {
            // deleteLabel receives the attempts state, which may be null.
            BindingAdapters.setPinState(this.deleteLabel, modelAttemptsState);
        }
        if ((previousDirtyFlags & 21L) != 0) {
            BindingAdapters.setVisible(this.attemptsLabel, modelCurrentModeIsPinEntry);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 16. Because every mask includes 16, the next pass
            // rewrites all bound views.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onModelChanged((PinEntryModel) object, fieldId);
        }
        return false;
    }

    // Each observed model property marks its own dirty bit
    private boolean onModelChanged(PinEntryModel model, int fieldId) {
        // Field id 0 sets bit 1 and refreshes everything. Id 28 sets bit 2, read by the
        // attempts-state mask; 104 sets bit 4, read by the mode mask; 62 sets bit 8, read by the
        // text mask.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        // An unrecognised field id sets no bit and returns false, so no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 19 is accepted; a value of any other type fails the PinEntryModel cast.
        if (19 == variableId) {
            setModel((PinEntryModel) object);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
