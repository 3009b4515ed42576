/*
 * Binds a vault item card: it maps 21 views, including two included panel bindings, and holds five
 * click listeners plus an observable password state and vault item. It writes item text, toggle
 * visibility, drawables and listeners onto the card. Setters and change callbacks OR bits into
 * dirtyFlags: low bits mark whole variables or panels, 0x200 to 0x100000 mark single observed
 * properties, and 0x200000 marks full invalidation. executeBindings snapshots the bits, derives
 * values only for the groups whose mask matches, applies them, then runs pending bindings on both
 * panels. invalidateAll and setLifecycleOwner also forward to the two panels.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.model.vault.PasswordState;
import app.binding.model.vault.VaultItem;
import app.support.BindingAdapters;
import app.support.ItemValue;
import app.support.MaskTransformationMethod;

import com.bravinia.io.R;

public class VaultViewCardBinding extends VaultViewCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 17, the panel container, hosts two included layouts whose bindings land in slots 18
        // and 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(17,
                new String[]{"item_covr_vault_edit_delete_panel", "item_covr_vault_close_open_panel"},
                new int[]{18, 19},
                new int[]{R.layout.item_covr_vault_edit_delete_panel, R.layout.item_covr_vault_close_open_panel});

        sViewsWithIds = new SparseIntArray();
        // The title container is located by id into slot 20.
        sViewsWithIds.put(R.id.covr_vault_view_card_card_title_container, 20);

    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bits: 0x1 close/open panel, 0x2 edit/delete panel, 0x4 password state, 0x8 vault item, 0x10
     * primary, 0x20 toggle, 0x40 secondary, 0x80 delete, 0x100 copy listener, 0x200 to 0x100000
     * single observed properties, 0x200000 full invalidation.
     */
    private long dirtyFlags = -1L;

    public VaultViewCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private VaultViewCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives observable slots 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4, (CloseOpenPanelBinding) bindings[19],
                (EditDeletePanelBinding) bindings[18], (TextView) bindings[4],
                (TextView) bindings[11], (FrameLayout) bindings[17],
                (TextView) bindings[9], (TextView) bindings[8],
                (ImageView) bindings[1], (TextView) bindings[6],
                (RelativeLayout) bindings[20], (TextView) bindings[12],
                (TextView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[15],
                (ImageView) bindings[14], (TextView) bindings[13],
                (ImageView) bindings[10], (ImageView) bindings[7],
                (TextView) bindings[16]);

        // Clears the tag of each mapped view once the lookup is done. The root is then tagged and
        // a full first bind is scheduled.
        this.quickBarText.setTag(null);
        this.subtitleText.setTag(null);
        this.panelContainer.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.itemValueIcon.setTag(null);
        this.secretText.setTag(null);
        this.footerLabel.setTag(null);
        this.tagText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.noteText.setTag(null);
        this.expiryLabel.setTag(null);
        this.footerIcon.setTag(null);
        this.footerText.setTag(null);
        this.valueToggle.setTag(null);
        this.secretToggle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expiryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onCloseOpenPanelChanged(CloseOpenPanelBinding CloseOpenPanel, int fieldId) {
        // Field id 0 is a change to the whole panel binding. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditDeletePanelChanged(EditDeletePanelBinding EditDeletePanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 dirties everything read from the state. Id 13 sets 0x200, which the secret-visibility
     * masks test, and id 5 sets 0x400 for value visibility.
     */
    private boolean onPasswordStateChanged(PasswordState PasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each recognised id gets its own bit, so only the matching views refresh: 109 sets 0x800 for
     * the item value icon, 96 sets 0x1000 for the tag, 26 sets 0x2000 for favourite, 110 sets
     * 0x4000 for the note and 27 sets 0x8000 for the secret. Likewise 69 sets 0x10000 for the
     * label, 72 sets 0x20000 for the value, 97 sets 0x40000 for the subtitle, 87 sets 0x80000 for
     * the footer and 66 sets 0x100000 for the expiry. Id 0 sets 0x8, which every item mask
     * includes.
     */
    private boolean onVaultItemChanged(VaultItem VaultItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    public void setPasswordState(@Nullable PasswordState PasswordState) {
        // Moves observation slot 2 onto the new state, so its property changes reach
        // onPasswordStateChanged.
        updateRegistration(2, PasswordState);
        this.passwordState = PasswordState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void setVaultItem(@Nullable VaultItem VaultItem) {
        // Moves observation slot 3 onto the new item, so its property changes reach
        // onVaultItemChanged.
        updateRegistration(3, VaultItem);
        this.vaultItem = VaultItem;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setDeleteClickListener(@Nullable View.OnClickListener DeleteClickListener) {
        this.deleteClickListener = DeleteClickListener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setToggleClickListener(@Nullable View.OnClickListener ToggleClickListener) {
        this.toggleClickListener = ToggleClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setCopyClickListener(@Nullable View.OnClickListener CopyClickListener) {
        this.copyClickListener = CopyClickListener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so changes made during this pass set bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        View.OnClickListener toggleClickListener = this.toggleClickListener;
        PasswordState passwordState = this.passwordState;
        VaultItem vaultItem = this.vaultItem;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        View.OnClickListener deleteClickListener = this.deleteClickListener;
        View.OnClickListener copyClickListener = this.copyClickListener;
        // Locals start at false, null and 0. Because 0 equals View.VISIBLE, any visibility left
        // untouched shows its view.
        boolean valueVisible = false;
        boolean secretVisible = false;
        Drawable secretToggleDrawable = null;
        Drawable valueToggleDrawable = null;
        Drawable favoriteIconDrawable = null;
        String quickBarTextValue = null;
        ItemValue vaultItemValue = null;
        String vaultItemSecret = null;
        String vaultItemValueText = null;
        String vaultItemFooter = null;
        String vaultItemNote = null;
        String vaultItemTag = null;
        String vaultItemSubtitle = null;
        String vaultItemExpiry = null;
        String vaultItemLabel = null;
        int secretToggleVisibility = 0;
        int valueToggleVisibility = 0;
        int footerVisibility = 0;
        int expiryLabelVisibility = 0;

        // Mask 0x200604 covers the whole state, either visibility property or full invalidation,
        // and each inner block narrows to one property. A null state leaves both flags false, so
        // both toggles get the hidden drawable.
        if ((dirtyFlags & 0x200604L) != 0) {
            if ((dirtyFlags & 0x200204L) != 0) {
                if (passwordState != null) {
                    secretVisible = passwordState.isSecretVisible();
                }
                if ((dirtyFlags & 0x200204L) != 0) {
                    if (secretVisible) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                secretToggleDrawable = secretVisible ? getDrawableFromResource(this.secretToggle, R.drawable.content_visible_medium) : getDrawableFromResource(this.secretToggle, R.drawable.content_hidden_medium);
            }
            if ((dirtyFlags & 0x200404L) != 0) {
                if (passwordState != null) {
                    valueVisible = passwordState.isValueVisible();
                }
                if ((dirtyFlags & 0x200404L) != 0) {
                    if (valueVisible) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                valueToggleDrawable = valueVisible ? getDrawableFromResource(this.valueToggle, R.drawable.content_visible_medium) : getDrawableFromResource(this.valueToggle, R.drawable.content_hidden_medium);
            }
        }
        // 0x3ff808 is the item bit plus every item property bit and full invalidation, so any item
        // change enters here. Each inner mask adds just one property bit.
        if ((dirtyFlags & 0x3ff808L) != 0) {
            if ((dirtyFlags & 0x208008L) != 0) {
                if (vaultItem != null) {
                    vaultItemSecret = vaultItem.getSecret();
                }
                // TextUtils.isEmpty is true for null or zero length, so a null item or an empty
                // secret hides the secret toggle.
                boolean secretEmpty = TextUtils.isEmpty(vaultItemSecret);
                if ((dirtyFlags & 0x208008L) != 0) {
                    if (secretEmpty) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }

                secretToggleVisibility = secretEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x200808L) != 0) {
                if (vaultItem != null) {
                    vaultItemValue = vaultItem.getItemValue();
                }
            }
            if ((dirtyFlags & 0x220008L) != 0) {
                if (vaultItem != null) {
                    vaultItemValueText = vaultItem.getValue();
                }
                // As with the secret, a null item or an empty value makes the value toggle GONE.
                boolean valueEmpty = TextUtils.isEmpty(vaultItemValueText);
                if ((dirtyFlags & 0x220008L) != 0) {
                    if (valueEmpty) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                valueToggleVisibility = valueEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x280008L) != 0) {
                if (vaultItem != null) {
                    vaultItemFooter = vaultItem.getFooter();
                }
                // One footer visibility drives both the footer label and the footer icon.
                boolean footerEmpty = TextUtils.isEmpty(vaultItemFooter);
                if ((dirtyFlags & 0x280008L) != 0) {
                    if (footerEmpty) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }

                footerVisibility = footerEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x202008L) != 0) {
                // Example: a favourite change sets 0x2000, and 0x2000 & 0x202008 is nonzero, so
                // the icon swaps between the active and inactive drawables and the quick bar text
                // between the remove and add strings.
                boolean favorite = false;
                if (vaultItem != null) {
                    favorite = vaultItem.isFavorite();
                }
                if ((dirtyFlags & 0x202008L) != 0) {
                    if (favorite) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }

                favoriteIconDrawable = favorite ? getDrawableFromResource(this.favoriteIcon, R.drawable.favorite_in_quick_bar_active_small) : getDrawableFromResource(this.favoriteIcon, R.drawable.favorite_in_quick_bar_inactive_small);
                quickBarTextValue = favorite ? quickBarText.getResources().getString(R.string.covr_vault_view_card_remove_from_quick_bar_text) : quickBarText.getResources().getString(R.string.covr_vault_view_card_add_to_quick_bar_text);
            }
            if ((dirtyFlags & 0x204008L) != 0) {
                if (vaultItem != null) {
                    vaultItemNote = vaultItem.getNote();
                }
            }
            if ((dirtyFlags & 0x201008L) != 0) {
                if (vaultItem != null) {
                    vaultItemTag = vaultItem.getTag();
                }
            }
            if ((dirtyFlags & 0x240008L) != 0) {
                if (vaultItem != null) {
                    vaultItemSubtitle = vaultItem.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                if (vaultItem != null) {
                    vaultItemExpiry = vaultItem.getExpiry();
                }
                boolean expiryEmpty = TextUtils.isEmpty(vaultItemExpiry);
                if ((dirtyFlags & 0x300008L) != 0) {
                    if (expiryEmpty) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }

                // Only the empty case assigns GONE, so a non-empty expiry keeps the default 0,
                // View.VISIBLE, for the label.
                if (expiryEmpty) {
                    expiryLabelVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x210008L) != 0) {
                if (vaultItem != null) {
                    vaultItemLabel = vaultItem.getLabel();
                }
            }
        }
        // Each listener group tests its own bit plus 0x200000, so it is pushed after invalidateAll
        // and afterwards only when its setter runs.
        if ((dirtyFlags & 0x200010L) != 0) {
            this.editDeletePanel.setPrimaryClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x200080L) != 0) {
            this.editDeletePanel.setDeleteClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x200040L) != 0) {
            // One secondary listener serves both the quick bar text and the favourite icon.
            this.quickBarText.setOnClickListener(secondaryClickListener);
            this.favoriteIcon.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x202008L) != 0) {
            TextViewBindingAdapter.setText(this.quickBarText, quickBarTextValue);
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteIconDrawable);
        }
        if ((dirtyFlags & 0x240008L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, vaultItemSubtitle);
        }
        if ((dirtyFlags & 0x220008L) != 0) {
            BindingAdapters.setText(valueText, vaultItemValueText);
            this.valueToggle.setVisibility(valueToggleVisibility);
        }
        if ((dirtyFlags & 0x200404L) != 0) {
            // The value text gets the password transformation with its visibility flag through
            // BindingAdapters, and the secret text below gets MaskTransformationMethod with its
            // own flag.
            BindingAdapters.setTransformationMethod(valueText, PasswordTransformationMethod.getInstance(), valueVisible);
            ImageViewBindingAdapter.setImageDrawable(this.valueToggle, valueToggleDrawable);
        }
        if ((dirtyFlags & 0x210008L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, vaultItemLabel);
        }
        if ((dirtyFlags & 0x200808L) != 0) {
            BindingAdapters.setItemValue(itemValueIcon, vaultItemValue);
        }
        if ((dirtyFlags & 0x208008L) != 0) {
            BindingAdapters.setText(secretText, vaultItemSecret);
            this.secretToggle.setVisibility(secretToggleVisibility);
        }
        if ((dirtyFlags & 0x200204L) != 0) {
            BindingAdapters.setTransformationMethod(secretText, MaskTransformationMethod.getInstance(), secretVisible);
            ImageViewBindingAdapter.setImageDrawable(this.secretToggle, secretToggleDrawable);
        }
        if ((dirtyFlags & 0x280008L) != 0) {
            this.footerLabel.setVisibility(footerVisibility);
            this.footerIcon.setVisibility(footerVisibility);
            BindingAdapters.setText(footerText, vaultItemFooter);
        }
        if ((dirtyFlags & 0x201008L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, vaultItemTag);
        }
        if ((dirtyFlags & 0x204008L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, vaultItemNote);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            this.expiryLabel.setVisibility(expiryLabelVisibility);
            BindingAdapters.setText(expiryText, vaultItemExpiry);
        }
        if ((dirtyFlags & 0x200100L) != 0) {
            // The copy listener goes on the value toggle, and the toggle listener goes on the
            // secret toggle.
            this.valueToggle.setOnClickListener(copyClickListener);
        }
        if ((dirtyFlags & 0x200020L) != 0) {
            this.secretToggle.setOnClickListener(toggleClickListener);
        }
        // The included panels bind after this card's own views are written.
        executeBindingsOn(this.editDeletePanel);
        executeBindingsOn(this.closeOpenPanel);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this card has any bit set or if either panel reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (editDeletePanel.hasPendingBindings()) {
            return true;
        }
        if (closeOpenPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The full-invalidation bit alone is enough because every mask in executeBindings
                // contains 0x200000. Both panels are invalidated too before the rebind request.
                dirtyFlags = 0x200000L;
        }
        editDeletePanel.invalidateAll();
        closeOpenPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 1 are the panels, 2 the password state and
        // 3 the vault item. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onCloseOpenPanelChanged((CloseOpenPanelBinding) object, fieldId);
            case 1 :
                return onEditDeletePanelChanged((EditDeletePanelBinding) object, fieldId);
            case 2 :
                return onPasswordStateChanged((PasswordState) object, fieldId);
            case 3 :
                return onVaultItemChanged((VaultItem) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both panels as well as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.editDeletePanel.setLifecycleOwner(lifecycleOwner);
        this.closeOpenPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (100 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (42 == variableId) {
            setToggleClickListener((View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setPasswordState((PasswordState) variable);
        }
        else if (77 == variableId) {
            setVaultItem((VaultItem) variable);
        }
        else if (67 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setDeleteClickListener((View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setCopyClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
