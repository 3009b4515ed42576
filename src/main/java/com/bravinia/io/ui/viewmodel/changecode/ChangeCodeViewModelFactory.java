/*
 * Stores the three use cases ChangeCodeViewModel needs and hands them over, in its constructor
 * order, on each create call. All ViewModels this factory creates share the same use case
 * instances. Any class that is not assignable from ChangeCodeViewModel throws
 * IllegalArgumentException.
 */
package com.bravinia.io.ui.viewmodel.changecode;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.history.usecase.HistoryDeleteUseCase;
import app.history.usecase.HistoryDismissUseCase;
import app.lock.usecase.LockRecordUseCase;

public class ChangeCodeViewModelFactory implements ViewModelProvider.Factory {

    private final LockRecordUseCase pinStrengthUseCase;
    private final HistoryDeleteUseCase changePinCodeUseCase;
    private final HistoryDismissUseCase validatePinCodeUseCase;

    public ChangeCodeViewModelFactory(LockRecordUseCase pinStrengthUseCase,
                                      HistoryDeleteUseCase changePinCodeUseCase,
                                      HistoryDismissUseCase validatePinCodeUseCase) {
        this.pinStrengthUseCase = pinStrengthUseCase;
        this.changePinCodeUseCase = changePinCodeUseCase;
        this.validatePinCodeUseCase = validatePinCodeUseCase;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is also true for supertypes such as BaseViewModel or ViewModel, so
        // requesting one of those still yields a ChangeCodeViewModel built with these three use
        // cases.
        if (modelClass.isAssignableFrom(ChangeCodeViewModel.class)) {
            return (T) new ChangeCodeViewModel(pinStrengthUseCase, changePinCodeUseCase, validatePinCodeUseCase);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }
}
