/*
 * Builds HistoryViewModel instances for ViewModelProvider, handing each one the HistoryAddUseCase
 * and MarkHistoryViewedUseCase given to this factory.
 */
package com.bravinia.io.ui.viewmodel.history;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.history.usecase.HistoryAddUseCase;
import app.history.usecase.MarkHistoryViewedUseCase;

public class HistoryViewModelFactory implements ViewModelProvider.Factory {

    private final HistoryAddUseCase historyRepository;
    private final MarkHistoryViewedUseCase historyDetailsRepository;

    public HistoryViewModelFactory(HistoryAddUseCase repository, MarkHistoryViewedUseCase historyDetailsRepository) {
        historyRepository = repository;
        this.historyDetailsRepository = historyDetailsRepository;
    }

    @NonNull @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom holds when modelClass is HistoryViewModel or any supertype of it, so a
        // request for ViewModel.class also gets a HistoryViewModel; any other class falls through
        // to the exception.
        if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            return (T) new HistoryViewModel(historyRepository, historyDetailsRepository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
