/*
 * Gives the one HistoryCompleteUseCase it holds to each SettingsViewModel it creates and refuses
 * any other class.
 */
package com.bravinia.io.ui.viewmodel.settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.history.usecase.HistoryCompleteUseCase;

public class SettingsViewModelFactory implements ViewModelProvider.Factory {

    private final HistoryCompleteUseCase repository;

    public SettingsViewModelFactory(HistoryCompleteUseCase repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is also true for supertypes such as ViewModel, which lets the unchecked
        // cast to T hold.
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(repository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
