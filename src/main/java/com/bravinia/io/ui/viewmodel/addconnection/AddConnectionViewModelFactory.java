/*
 * Builds AddConnectionViewModel instances around one shared use case for a ViewModelProvider.
 */
package com.bravinia.io.ui.viewmodel.addconnection;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.history.usecase.HistoryUpdateUseCase;

public class AddConnectionViewModelFactory implements ViewModelProvider.Factory {
    private final HistoryUpdateUseCase repository;

    public AddConnectionViewModelFactory(HistoryUpdateUseCase repository) {

        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check passes for AddConnectionViewModel and any of its supertypes, such as ViewModel
        // itself; any other class throws.
        if (!modelClass.isAssignableFrom(AddConnectionViewModel.class))
            throw new IllegalArgumentException("ViewModel Not Found");
        return (T) new AddConnectionViewModel(repository);
    }
}
