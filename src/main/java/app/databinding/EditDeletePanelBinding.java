/*
 * Abstract binding for two click listeners, primary and delete, kept in bindable fields;
 * subclasses implement the setters and decide how each listener reaches its view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the vault card's edit/delete panel (item_covr_vault_edit_delete_panel): the
 * listeners of its two buttons.
 */
public abstract class EditDeletePanelBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener primaryClickListener;
    @Bindable
    protected View.OnClickListener deleteClickListener;

    /**
     * Forwards all three arguments to ViewDataBinding unchanged; the listener fields stay null
     * until a setter runs.
     */
    protected EditDeletePanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener);

    public abstract void setDeleteClickListener(@Nullable View.OnClickListener DeleteClickListener);
}
