package com.bravinia.io.ui.viewmodel.createpersonalcode;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.request.AssessPinCodeStrengthRequestEntity;
import app.model.request.RegisterRequestEntity;
import app.model.request.SetUpPasswordRequestEntity;
import app.lock.usecase.LockRecordUseCase;
import app.lock.usecase.SetLockStateUseCase;
import app.lock.usecase.SetPinUseCase;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import d.c.b.b_2;
import d.c.d.f_2;
import d.c.w;

public class CreatePersonalCodeViewModel extends BaseViewModel {
    private final LockRecordUseCase createRepository;
    private final SetLockStateUseCase verifyRepository;
    private final SetPinUseCase changeRepository;
    /**
     * The mutable holders are private and published below as read-only LiveData, so only this
     * class sets results.
     */
    private final MutableLiveData<Result<Void>> createResult = new MutableLiveData<>();
    private final MutableLiveData<Result<Void>> verifyResult = new MutableLiveData<>();
    private final MutableLiveData<Result<Void>> changeResult = new MutableLiveData<>();
    public final LiveData<Result<Void>> createLiveData = createResult;
    public final LiveData<Result<Void>> verifyLiveData = verifyResult;
    public final LiveData<Result<Void>> changeLiveData = changeResult;

    /**
     * Only the most recent chain is stored, because each method overwrites this field. onStop and
     * onCleared act on that one only.
     */
    @Nullable
    private b_2 disposable;

    public CreatePersonalCodeViewModel(LockRecordUseCase createRepository,
                                       SetLockStateUseCase verifyRepository,
                                       SetPinUseCase changeRepository) {
        this.createRepository = createRepository;
        this.verifyRepository = verifyRepository;
        this.changeRepository = changeRepository;
    }

    public void createPersonalCode(char[] code) {
        // Each flow sets Result.empty from the step that receives a b_2. It then sets
        // success(null) or an error on its own LiveData.
        disposable = w.a(code)
                .d(AssessPinCodeStrengthRequestEntity::new)
                .b(createRepository::execute)
                .b((f_2<b_2>) ignored -> createResult.setValue(Result.empty()))
                .a(() -> createResult.setValue(Result.success(null)),
                        throwable -> createResult.setValue(Result.error(throwable)));
    }

    public void changePersonalCode(char[] code, boolean skipCheck) {
        // The third RegisterRequestEntity argument is always null here.
        disposable = w.a(new RegisterRequestEntity(code, skipCheck, null))
                .b(changeRepository::execute)
                .b((f_2<b_2>) ignored -> changeResult.setValue(Result.empty()))
                .a(() -> changeResult.setValue(Result.success(null)),
                        throwable -> changeResult.setValue(Result.error(throwable)));
    }

    public void verifyPersonalCode(char[] code, boolean skipCheck) {
        disposable = w.a(new SetUpPasswordRequestEntity(code, skipCheck))
                .b(verifyRepository::execute)
                .b((f_2<b_2>) ignored -> verifyResult.setValue(Result.empty()))
                .a(() -> verifyResult.setValue(Result.success(null)),
                        throwable -> verifyResult.setValue(Result.error(throwable)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) disposable.f();
    }

    /**
     * Does the same as onCleared to the stored chain, so nothing still in flight reports after
     * stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (disposable != null) disposable.f();
    }
}
