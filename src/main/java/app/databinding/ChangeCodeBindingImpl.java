/*
 * Adds nothing to PersonalCodeBindingImpl2: the constructor forwards the component and root, so
 * view lookup, variables and rebinding all come from the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the change-code info layout, which holds the same views as the change-code screen's
 * layout, so it binds them the same way.
 */
public class ChangeCodeBindingImpl extends PersonalCodeBindingImpl2 {

    public ChangeCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
