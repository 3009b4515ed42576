/*
 * Lets a ViewModelProvider create StubViewModel, which takes no dependencies, and throws
 * IllegalArgumentException for any other requested class.
 */
package com.bravinia.io.ui.viewmodel.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class StubViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is also true for supertypes such as ViewModel, so those requests get a
        // StubViewModel too.
        if (modelClass.isAssignableFrom(StubViewModel.class)) {
            return (T) new StubViewModel();
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }
}
