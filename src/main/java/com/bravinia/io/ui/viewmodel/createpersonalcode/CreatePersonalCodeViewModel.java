/*
 * Runs three Completable flows for creating, changing and verifying the personal code. Each flow
 * sends its own request entity to its own use case and posts empty, then success(null) or an
 * error, on a private MutableLiveData. Observers read that LiveData through a matching public
 * read-only field. All three flows store their subscription in one disposable field, so starting
 * any flow replaces the handle of the previous one. onStop and onCleared then dispose only the
 * most recent subscription.
 */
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

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public class CreatePersonalCodeViewModel extends BaseViewModel {
    private final LockRecordUseCase createRepository;
    private final SetLockStateUseCase verifyRepository;
    private final SetPinUseCase changeRepository;
    /**
     * These holders stay private, and the public fields below expose the same objects typed as
     * LiveData, so observers can read the results but never set them.
     */
    private final MutableLiveData<Result<Void>> createResult = new MutableLiveData<>();
    private final MutableLiveData<Result<Void>> verifyResult = new MutableLiveData<>();
    private final MutableLiveData<Result<Void>> changeResult = new MutableLiveData<>();
    public final LiveData<Result<Void>> createLiveData = createResult;
    public final LiveData<Result<Void>> verifyLiveData = verifyResult;
    public final LiveData<Result<Void>> changeLiveData = changeResult;

    /**
     * Shared by all three flows and overwritten on every call, so it only ever refers to the
     * latest subscription.
     */
    @Nullable
    private Disposable disposable;

    public CreatePersonalCodeViewModel(LockRecordUseCase createRepository,
                                       SetLockStateUseCase verifyRepository,
                                       SetPinUseCase changeRepository) {
        this.createRepository = createRepository;
        this.verifyRepository = verifyRepository;
        this.changeRepository = changeRepository;
    }

    /**
     * The array is wrapped in AssessPinCodeStrengthRequestEntity inside map, so the wrapping
     * happens after subscription.
     */
    public void createPersonalCode(char[] code) {
        // Each flow sets Result.empty from the step that receives a Disposable. It then sets
        // success(null) or an error on its own LiveData.
        disposable = Single.just(code)
                .map(AssessPinCodeStrengthRequestEntity::new)
                .flatMapCompletable(createRepository::execute)
                .doOnSubscribe(ignored -> createResult.setValue(Result.empty()))
                .subscribe(() -> createResult.setValue(Result.success(null)),
                        throwable -> createResult.setValue(Result.error(throwable)));
    }

    /**
     * RegisterRequestEntity gets null as its third argument and is built as soon as the method is
     * called, because Single.just evaluates its value eagerly.
     */
    public void changePersonalCode(char[] code, boolean skipCheck) {
        disposable = Single.just(new RegisterRequestEntity(code, skipCheck, null))
                .flatMapCompletable(changeRepository::execute)
                .doOnSubscribe(ignored -> changeResult.setValue(Result.empty()))
                .subscribe(() -> changeResult.setValue(Result.success(null)),
                        throwable -> changeResult.setValue(Result.error(throwable)));
    }

    /**
     * Reports on verifyResult, which observers read through verifyLiveData. The flow runs
     * verifyRepository, a SetLockStateUseCase.
     */
    public void verifyPersonalCode(char[] code, boolean skipCheck) {
        disposable = Single.just(new SetUpPasswordRequestEntity(code, skipCheck))
                .flatMapCompletable(verifyRepository::execute)
                .doOnSubscribe(ignored -> verifyResult.setValue(Result.empty()))
                .subscribe(() -> verifyResult.setValue(Result.success(null)),
                        throwable -> verifyResult.setValue(Result.error(throwable)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) disposable.dispose();
    }

    /**
     * Disposing here cancels the latest flow before it can post. A Disposable's dispose is meant
     * to be idempotent, so onCleared calling it again later does nothing further.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (disposable != null) disposable.dispose();
    }
}
