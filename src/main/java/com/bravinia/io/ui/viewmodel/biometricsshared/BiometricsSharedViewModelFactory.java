/*
 * Builds BiometricsSharedViewModel, which needs no constructor arguments, for a ViewModelProvider.
 * Any class that is not assignable from it, meaning neither it nor one of its supertypes, gets
 * IllegalArgumentException.
 */
package com.bravinia.io.ui.viewmodel.biometricsshared;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class BiometricsSharedViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(BiometricsSharedViewModel.class)) {
            return (T) new BiometricsSharedViewModel();
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }
}
