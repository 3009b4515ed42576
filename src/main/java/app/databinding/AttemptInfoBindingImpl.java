/*
 * Keeps the attempts panel in step with an observable AttemptModel by recording which model
 * properties changed as bits in dirtyFlags, then reading and applying only those on the next
 * rebind. setModel, onModelChanged and invalidateAll only set bits and request a rebind.
 * executeBindings copies and clears the bits under a lock before touching any view. Bit 1 stands
 * for the model as a whole, bits 2 through 128 for one property each, and bit 256 for a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravinia.io.R;

import app.main.core.pin.model.AttemptModel;
import app.support.BindingAdapters;
import app.support.PluralAdapters;

public class AttemptInfoBindingImpl extends AttemptInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the attempt header's view id to slot 7 of the bindings array. It is the only entry, so
     * slot 7 is the only view located by id here.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.attempt_header, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 256 straight
     * away.
     */
    private long dirtyFlags = -1L;

    public AttemptInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootElement) {
        // Collects the layout's views into an 8-slot array, with the root at slot 0, before the
        // private constructor casts each slot.
        this(bindingComponent, rootElement, mapBindings(bindingComponent, rootElement, 8, includedLayouts, viewIdMap));
    }

    private AttemptInfoBindingImpl(DataBindingComponent bindingComponent, View rootElement, Object[] bindings) {
        // The slots map to fields as follows: 3 attemptsLeft, 7 attemptHeader, 2 attemptsCount, 1
        // attemptsHint, 6 retryButton, 4 errorText, 5 subtitle. The 1 reserves the single
        // observable slot that setModel registers at index 0.
        super(bindingComponent, rootElement, 1, (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5]);
        // Every view that later receives values has its tag cleared; attemptHeader receives none
        // and is left alone.
        this.attemptsLeft.setTag(null);
        this.attemptsCount.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attemptsHint.setTag(null);
        this.retryButton.setTag(null);
        this.errorText.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(rootElement);

        // Schedules the first full bind, so the views show the model's state, or the null-model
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
    public void setModel(@Nullable AttemptModel model) {
        // Observes the new model at local slot 0 in place of whatever was registered there, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Bit 1 is part of every mask in executeBindings, so a new model, including null,
            // refreshes all seven views.
            dirtyFlags |= 1L;
        }
        // Uses the same id, 84, that setVariable accepts for the model.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long previousDirtyFlags;
        int modelAttemptsTextColor = 0;
        CharSequence modelErrorString = null;
        String modelAttemptsLeftString = null;
        boolean modelIsLinkEnabled = false;
        String modelRetryTitle = null;
        int modelSubtitleTextColor = 0;
        int modelAttemptsLeft = 0;
        int modelHintTextColor = 0;
        // Copying and clearing the bits under the lock means a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AttemptModel model = this.model;
        // 511 covers all nine bits. Each inner mask is bit 256 plus bit 1 plus one property bit,
        // for example 261 = 256 + 4 + 1 for the attempts-left value.
        if ((previousDirtyFlags & 511L) != 0) {
            if ((previousDirtyFlags & 261L) != 0) {
                // With a null model the defaults apply: attempts left 0, colors 0, error and retry
                // title null, and the retry view not clickable.
                if (model != null) {
                    modelAttemptsLeft = model.getAttemptsLeft();
                }
                // The count becomes a string for attemptsCount while the raw int picks the plural
                // text; for example, 3 becomes "3".
                modelAttemptsLeftString = String.valueOf(modelAttemptsLeft);
            }
            if ((previousDirtyFlags & 273L) != 0) {
                if (model != null) {
                    modelErrorString = model.getError();
                }
            }
            if ((previousDirtyFlags & 289L) != 0) {
                if (model != null) {
                    modelSubtitleTextColor = model.getSubtitleTextColor();
                }
            }
            if ((previousDirtyFlags & 259L) != 0) {
                if (model != null) {
                    modelHintTextColor = model.getHintTextColor();
                }
            }
            if ((previousDirtyFlags & 385L) != 0) {
                if (model != null) {
                    modelRetryTitle = model.getRetryTitle();
                }
            }
            if ((previousDirtyFlags & 265L) != 0) {
                if (model != null) {
                    modelAttemptsTextColor = model.getAttemptsTextColor();
                }
            }
            if ((previousDirtyFlags & 321L) != 0) {
                if (model != null) {
                    modelIsLinkEnabled = model.isLinkEnabled();
                }
            }
        }
        if ((previousDirtyFlags & 261L) != 0) {
            // attemptsLeft gets a quantity string chosen from the plural resource by the count,
            // while attemptsCount shows the bare number.
            PluralAdapters.setQuantityText(this.attemptsLeft, R.plurals.failed_attempts_attempts_left, modelAttemptsLeft);
            TextViewBindingAdapter.setText(this.attemptsCount, modelAttemptsLeftString);
        }
        // Example: a change that sets only bit 8 gives 8 & 265 != 0 but zero against every other
        // mask, so only the attemptsCount color is rewritten.
        if ((previousDirtyFlags & 265L) != 0) {
            BindingAdapters.setTextColor(this.attemptsCount, modelAttemptsTextColor, R.color.covr_green);
        }
        if ((previousDirtyFlags & 259L) != 0) {
            BindingAdapters.setTextColor(this.attemptsHint, modelHintTextColor, R.color.covr_green);
        }
        if ((previousDirtyFlags & 321L) != 0) {
            // Clickability follows isLinkEnabled, so a null model sets the retry view
            // non-clickable.
            this.retryButton.setClickable(modelIsLinkEnabled);
        }
        if ((previousDirtyFlags & 385L) != 0) {
            TextViewBindingAdapter.setText(this.retryButton, modelRetryTitle);
        }
        if ((previousDirtyFlags & 273L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, modelErrorString);
        }
        if ((previousDirtyFlags & 289L) != 0) {
            BindingAdapters.setTextColor(this.subtitle, modelSubtitleTextColor, R.color.text_color_black);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs bit 256. Because every mask includes 256, the next pass
            // rewrites all views.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onModelChanged((AttemptModel) object, fieldId);
        }
        return false;
    }

    // Each observed model property marks its own dirty bit
    private boolean onModelChanged(AttemptModel model, int fieldId) {
        // Field id 0 sets bit 1, which every mask includes, so it refreshes all views. Each other
        // id sets one property bit; for example, 37 sets 4, which only the 261 mask reads.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        // An unrecognised field id sets no bit and returns false, so no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 84 is accepted; a value of any other type fails the AttemptModel cast.
        if (84 == variableId) {
            setModel((AttemptModel) object);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
