/*
 * Its constructor only forwards the component, root view and local field count to ViewDataBinding,
 * so subclasses supply any binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the vault bottom sheet (item_bottom_sheet). It has no views of its own and no
 * variables.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {

    protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
