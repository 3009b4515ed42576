/*
 * Hands ViewModelProvider a PartnershipViewModel built on the HistoryFetchUseCase stored here;
 * ViewModelProvider calls create only when its store has no instance for the key, so this runs
 * once per new ViewModel rather than on every lookup.
 */
package com.bravinia.io.ui.viewmodel.partnership;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.history.usecase.HistoryFetchUseCase;

public class PartnershipViewModelFactory implements ViewModelProvider.Factory {

    private final HistoryFetchUseCase interactor;

    public PartnershipViewModelFactory(HistoryFetchUseCase interactor) {
        this.interactor = interactor;
    }

    @NonNull @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PartnershipViewModel.class)) {
            return (T) new PartnershipViewModel(interactor);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
