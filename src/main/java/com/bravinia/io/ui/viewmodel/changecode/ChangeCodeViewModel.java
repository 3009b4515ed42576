/*
 * Runs three independent Completable flows for the personal code: changeCode, verifyCode and
 * validateCode. Each flow wraps its input in a request entity, runs one use case, and reports
 * empty, then success(null) or an error, on its own LiveData. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes, so any flow still in flight stops before it can
 * post after the ViewModel is gone. The flows share no state beyond that composite, so they may be
 * called in any order.
 */
package com.bravinia.io.ui.viewmodel.changecode;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.model.request.AssessPinCodeStrengthRequestEntity;
import app.model.request.ChangePinCodeRequestEntity;
import app.model.request.ValidatePinCodeRequestEntity;
import app.history.usecase.HistoryDeleteUseCase;
import app.history.usecase.HistoryDismissUseCase;
import app.lock.usecase.LockRecordUseCase;

import com.bravinia.io.ui.viewmodel.base.BaseViewModel;
import com.bravinia.io.ui.viewmodel.base.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

/**
 * Changing the personal code: the current code's check, the new code's strength and the change.
 */
public class ChangeCodeViewModel extends BaseViewModel {

    private final LockRecordUseCase pinStrengthUseCase;
    private final HistoryDeleteUseCase changePinCodeUseCase;
    private final HistoryDismissUseCase validatePinCodeUseCase;
    /**
     * Each flow sets two results on its LiveData. The empty result comes from the step that
     * receives a Disposable. The final outcome is success with null content, or an error. Observers
     * therefore see empty and success as distinct types.
     */
    public final MutableLiveData<Result<Void>> codeResult = new MutableLiveData<>();
    public final MutableLiveData<Result<Void>> personalCodeResult = new MutableLiveData<>();
    public final MutableLiveData<Result<Void>> changeResult = new MutableLiveData<>();
    /**
     * After dispose, RxJava's CompositeDisposable disposes anything added to it at once, so a flow
     * started after onCleared never posts.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ChangeCodeViewModel(LockRecordUseCase pinStrengthUseCase,
                               HistoryDeleteUseCase changePinCodeUseCase,
                               HistoryDismissUseCase validatePinCodeUseCase) {
        this.pinStrengthUseCase = pinStrengthUseCase;
        this.changePinCodeUseCase = changePinCodeUseCase;
        this.validatePinCodeUseCase = validatePinCodeUseCase;
    }

    /**
     * The request entity is built as soon as changeCode is called, because Single.just takes an
     * already evaluated value. doOnSubscribe fires while subscribe runs, so observers see empty
     * before changePinCodeUseCase executes.
     */
    public void changeCode(Context context, char[] oldCode, char[] newCode, boolean skipCheck) {
        Disposable disposable = Single.just(new ChangePinCodeRequestEntity(context, oldCode, newCode, skipCheck))
                .flatMapCompletable(changePinCodeUseCase::execute)
                .doOnSubscribe(ignored -> changeResult.setValue(Result.empty()))
                .subscribe(() -> changeResult.setValue(Result.success(null)),
                        throwable -> changeResult.setValue(Result.error(throwable)));
        // Nothing removes finished flows from the composite, so every disposable from this
        // instance stays there until onCleared.
        disposables.add(disposable);
    }

    /**
     * Unlike changeCode and validateCode, the array is wrapped inside map, after subscription,
     * rather than when the method is called.
     */
    public void verifyCode(char[] code) {
        // The code is wrapped in AssessPinCodeStrengthRequestEntity before pinStrengthUseCase, a
        // LockRecordUseCase, runs.
        Disposable disposable = Single.just(code)
                .map(AssessPinCodeStrengthRequestEntity::new)
                .flatMapCompletable(pinStrengthUseCase::execute)
                .doOnSubscribe(ignored -> codeResult.setValue(Result.empty()))
                .subscribe(() -> codeResult.setValue(Result.success(null)),
                        throwable -> codeResult.setValue(Result.error(throwable)));
        disposables.add(disposable);
    }

    /**
     * Follows the same shape as changeCode but reports on personalCodeResult. Two overlapping
     * calls both write to that one LiveData, so an observer cannot tell which call finished.
     */
    public void validateCode(char[] code) {
        Disposable disposable = Single.just(new ValidatePinCodeRequestEntity(code))
                .flatMapCompletable(validatePinCodeUseCase::execute)
                .doOnSubscribe(ignored -> personalCodeResult.setValue(Result.empty()))
                .subscribe(() -> personalCodeResult.setValue(Result.success(null)),
                        throwable -> personalCodeResult.setValue(Result.error(throwable)));
        disposables.add(disposable);
    }


    /**
     * Disposing the composite cancels every flow still running, so no callback calls setValue on a
     * cleared ViewModel.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
