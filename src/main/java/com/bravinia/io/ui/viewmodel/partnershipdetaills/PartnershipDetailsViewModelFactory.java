/*
 * Produces PartnershipDetailsViewModel for ViewModelProvider, giving each instance the
 * HistoryFilterUseCase held by this factory.
 */
package com.bravinia.io.ui.viewmodel.partnershipdetaills;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.history.usecase.HistoryFilterUseCase;

public class PartnershipDetailsViewModelFactory implements ViewModelProvider.Factory {

    private final HistoryFilterUseCase interactor;

    public PartnershipDetailsViewModelFactory(HistoryFilterUseCase interactor) {
        this.interactor = interactor;
    }

    @NonNull @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A requested class of PartnershipDetailsViewModel or a supertype such as ViewModel
        // passes; the cast to T is unchecked, which the SuppressWarnings annotation covers, and
        // anything else throws.
        if (modelClass.isAssignableFrom(PartnershipDetailsViewModel.class)) {
            return (T) new PartnershipDetailsViewModel(interactor);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
