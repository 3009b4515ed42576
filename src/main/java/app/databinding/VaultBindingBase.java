/*
 * Abstract data binding for the vault frame, filled by a subclass through its constructor: it
 * keeps the included sheet and toolbar bindings, the child container and shadow views, and two
 * bindable item models of the same type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.item.ItemModel;

/**
 * Binding base for the vault frame (fragment_covr_vault_toolbar): the included bottom sheet and
 * toolbar, the child container and the sheet's shadow, and the two toolbar models.
 */
public abstract class VaultBindingBase extends ViewDataBinding {
    @NonNull
    public final BottomSheetBinding bottomSheet;
    @NonNull
    public final View bottomSheetShadow;
    @NonNull
    public final FrameLayout covrVaultChildContainer;
    @NonNull
    public final ItemBinding toolbar;
    @Bindable
    protected ItemModel mDataModel;
    @Bindable
    protected ItemModel mViewModel;

    protected VaultBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , BottomSheetBinding bottomSheet
        , View bottomSheetShadow
        , FrameLayout covrVaultChildContainer
        , ItemBinding toolbar
        ) {
        // The base ViewDataBinding must be built before any field is set; _localFieldCount sizes
        // its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        // The included bindings rebind through this one.
        setContainedBinding(this.bottomSheet);
        this.bottomSheetShadow = bottomSheetShadow;
        this.covrVaultChildContainer = covrVaultChildContainer;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
}
