/*
 * Stores the three use cases that CreatePersonalCodeViewModel needs and passes them, in its
 * constructor order, on each create call. All ViewModels this factory creates share the same use
 * case instances. Any class that is not assignable from CreatePersonalCodeViewModel throws
 * IllegalArgumentException.
 */
package com.bravinia.io.ui.viewmodel.createpersonalcode;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.lock.usecase.LockRecordUseCase;
import app.lock.usecase.SetLockStateUseCase;
import app.lock.usecase.SetPinUseCase;

public class CreatePersonalCodeViewModelFactory implements ViewModelProvider.Factory {

    private final LockRecordUseCase createRepository;
    private final SetLockStateUseCase verifyRepository;
    private final SetPinUseCase changeRepository;

    public CreatePersonalCodeViewModelFactory(LockRecordUseCase createRepository,
                                              SetLockStateUseCase verifyRepository,
                                              SetPinUseCase changeRepository) {
        this.createRepository = createRepository;
        this.verifyRepository = verifyRepository;
        this.changeRepository = changeRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is also true for supertypes such as BaseViewModel or ViewModel, so
        // asking for one of those still builds a CreatePersonalCodeViewModel with the three stored
        // use cases.
        if (modelClass.isAssignableFrom(CreatePersonalCodeViewModel.class)) {
            return (T) new CreatePersonalCodeViewModel(createRepository, verifyRepository, changeRepository);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }
}
