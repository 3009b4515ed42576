/*
 * Fills an item row from an observable ItemModel. setItem registers the model as local field 0, so
 * each property change arrives in onFieldChange, and onItemFieldChanged turns its field id into
 * one bit of mDirtyFlags. requestRebind later runs executeBindings, which copies and clears the
 * bits, calls only the model getters whose mask matches, and pushes those values into the matching
 * views. Bit 0x1 (model replaced) and bit 0x2000 (invalidateAll) appear in every mask, so either
 * one refreshes all twelve view properties.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.item.ItemModel;
import app.support.BindingAdapters;

import com.bravinia.io.R;

public class ItemDetailBinding extends app.databinding.ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all six views come from the layout's binding tags, so the constructor clears
     * each tag afterwards.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1 to 0x1000 mark the model or single properties, and 0x2000 marks a full invalidate;
     * the starting value of -1 is replaced in the constructor.
     */
    private long mDirtyFlags = -1;

    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, the ItemModel, is tracked in
        // slot 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
        );
        // Clears the tag of every view now held in a field, the root contentLayout included.
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.arrowIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8192 is 0x2000, a bit present in every mask in executeBindings, so a full invalidate
            // re-reads every property even when the model has not changed.
            mDirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the ItemModel registered by setItem; any other id is not tracked
            // and returns false.
            case 0 :
                return onItemFieldChanged((ItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets its own bit and returns true so that a rebind follows; an
     * unknown id returns false and leaves the flags alone. For example, field id 50 sets 0x4, and
     * of the per-view masks only 0x2005 contains that bit, so only the content background is
     * reapplied.
     */
    private boolean onItemFieldChanged(ItemModel Item, int fieldId) {
        // Field id 0 sets 0x1, the same bit setItem sets, which every mask includes, so it
        // refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without touching the binding.
        if (82 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemModel Item) {
        // Registering first moves the change listener from the previous model to the new one, so
        // later changes on the old model no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so swapping the model refreshes all views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own property listeners that its variable changed, then schedules
        // the pass.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being set marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setItem runs meanwhile.
        ItemModel Item = mItem;
        // These defaults apply when the model is null: each listener stays null and so is removed
        // from its view, and each int stays 0.
        View.OnClickListener iconClickListener = null;
        int backgroundColor = 0;
        View.OnClickListener actionClickListener = null;
        int icon = 0;
        int actionText = 0;
        View.OnClickListener arrowClickListener = null;
        int textColor = 0;
        int titleText = 0;
        View.OnClickListener subtitleClickListener = null;
        int visibility = 0;
        int arrowIconResource = 0;
        int percentage = 0;

        // 0x3fff covers bits 0x1 through 0x2000, so the model is read only when at least one of
        // them is set.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each mask is the model bit 0x1, the invalidate bit 0x2000 and one property bit; for
            // example, 0x2021 is 0x2000 | 0x20 | 0x1, where 0x20 comes from field id 80.
            if ((dirtyFlags & 0x2021L) != 0 && Item != null) {
                iconClickListener = Item.getIconClickListener();
            }
            if ((dirtyFlags & 0x2005L) != 0 && Item != null) {
                backgroundColor = Item.getBackgroundColor();
            }
            if ((dirtyFlags & 0x2009L) != 0 && Item != null) {
                actionClickListener = Item.getActionClickListener();
            }
            if ((dirtyFlags & 0x2041L) != 0 && Item != null) {
                icon = Item.getIcon();
            }
            if ((dirtyFlags & 0x2011L) != 0 && Item != null) {
                actionText = Item.getActionText();
            }
            if ((dirtyFlags & 0x2201L) != 0 && Item != null) {
                arrowClickListener = Item.getArrowClickListener();
            }
            if ((dirtyFlags & 0x2101L) != 0 && Item != null) {
                textColor = Item.getTextColor();
            }
            if ((dirtyFlags & 0x2081L) != 0 && Item != null) {
                titleText = Item.getTitleText();
            }
            if ((dirtyFlags & 0x2801L) != 0 && Item != null) {
                subtitleClickListener = Item.getSubtitleClickListener();
            }
            if ((dirtyFlags & 0x2003L) != 0 && Item != null) {
                // 0x2003 includes 0x2, the bit for field id 59, so that field change touches no
                // other view.
                visibility = Item.getVisibility();
            }
            if ((dirtyFlags & 0x2401L) != 0 && Item != null) {
                arrowIconResource = Item.getArrowIcon();
            }
            if ((dirtyFlags & 0x3001L) != 0 && Item != null) {
                percentage = Item.getPercentage();
            }
        }
        // The apply steps reuse the masks of the reads above, so a view is set only when its value
        // was just re-read.
        if ((dirtyFlags & 0x2081L) != 0) {

            BindingAdapters.bindResource(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // R.color.white is passed alongside the model's text color; how the two combine is
            // decided in BindingAdapters.
            BindingAdapters.setTextColor(this.titleView, textColor, R.color.white);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            BindingAdapters.bindResource(this.actionButton, actionText);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // With a null model the visibility stays 0, which is View.VISIBLE.
            this.contentLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // R.color.soft_green is passed alongside the model's background color to the adapter.
            BindingAdapters.bindColor(this.contentLayout, backgroundColor, R.color.soft_green);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            this.iconView.setOnClickListener(iconClickListener);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            BindingAdapters.bindResource(this.iconView, icon);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.subtitleView.setOnClickListener(subtitleClickListener);
        }
        // Only bit 0x1000, from field id 107, or a full refresh rebinds the subtitle text from
        // getPercentage.
        if ((dirtyFlags & 0x3001L) != 0) {

            BindingAdapters.bindResource(this.subtitleView, percentage);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            this.arrowIcon.setOnClickListener(arrowClickListener);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            BindingAdapters.bindResource(this.arrowIcon, arrowIconResource);
        }
    }
}
