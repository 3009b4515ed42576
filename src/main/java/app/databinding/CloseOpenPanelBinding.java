/*
 * Abstract binding whose constructor only forwards the component, root view and local field count
 * to ViewDataBinding; any binding behavior comes from subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the vault card's close/open panel (item_covr_vault_close_open_panel). It has
 * no views of its own and no variables.
 */
public abstract class CloseOpenPanelBinding extends ViewDataBinding {

    protected CloseOpenPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
