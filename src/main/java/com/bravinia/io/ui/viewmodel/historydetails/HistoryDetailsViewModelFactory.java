/*
 * Supplies ViewModelProvider with HistoryDetailsViewModel instances, each built around the one
 * HistorySyncUseCase held by this factory.
 */
package com.bravinia.io.ui.viewmodel.historydetails;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.history.usecase.HistorySyncUseCase;

public class HistoryDetailsViewModelFactory implements ViewModelProvider.Factory {

    private final HistorySyncUseCase interactor;

    public HistoryDetailsViewModelFactory(HistorySyncUseCase interactor) {
        this.interactor = interactor;
    }

    @NonNull @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for HistoryDetailsViewModel and its supertypes such as ViewModel; any other
        // requested class gets an IllegalArgumentException rather than null.
        if (modelClass.isAssignableFrom(HistoryDetailsViewModel.class)) {
            return (T) new HistoryDetailsViewModel(interactor);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
