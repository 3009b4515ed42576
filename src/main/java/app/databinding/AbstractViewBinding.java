package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class of a generated data binding for a layout.
 */
public abstract class AbstractViewBinding extends ViewDataBinding {
    /**
     * localFieldCount is handed straight to ViewDataBinding, which sizes its tracking of
     * observable local fields by it.
     */
    protected AbstractViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
