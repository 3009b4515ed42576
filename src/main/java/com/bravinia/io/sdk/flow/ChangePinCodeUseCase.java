/*
 * Changes the stored code as one Completable chain. It checks that user data exists, optionally
 * validates the new code's format, and compares the old code with the stored one. The lock checker
 * and the user-data checker then turn that comparison into a boolean. Only when that boolean is
 * true does it write the new code and then reset the vault's lock state. Each step starts only
 * after the previous one succeeds, so any error skips both the password change and the reset.
 */
package com.bravinia.io.sdk.flow;

import android.content.Context;

import com.bravinia.io.sdk.exception.ChangePasswordLockException;
import com.bravinia.io.sdk.flow.usecase.ChangePasswordLockChecker;
import com.bravinia.io.sdk.flow.usecase.UserDataAvailabilityCheck;
import com.bravinia.io.sdk.flow.usecase.UserDataChecker;
import com.bravinia.io.sdk.request.ChangePinCodeRequest;
import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.store.SecureStore;
import com.bravinia.io.sdk.storage.model.LockType;

import io.reactivex.Completable;
import io.reactivex.Single;

public class ChangePinCodeUseCase {

    private final Context context;
    private final LockState vault;
    private final SecureStore preferences;
    private final PasswordHasher pinValidator;
    private final UserDataAvailabilityCheck userDataAvailabilityCheck;
    private final ChangePasswordLockChecker passwordLockChecker;
    private final UserDataChecker userDataChecker;

    public ChangePinCodeUseCase(Context context,
                                LockState vault,
                                SecureStore preferences,
                                UserDataAvailabilityCheck userDataAvailabilityCheck,
                                UserDataChecker userDataChecker,
                                PasswordHasher pinValidator,
                                ChangePasswordLockChecker passwordLockChecker) {

        this.context = context;
        this.vault = vault;
        this.preferences = preferences;
        this.userDataAvailabilityCheck = userDataAvailabilityCheck;
        this.userDataChecker = userDataChecker;
        this.pinValidator = pinValidator;
        this.passwordLockChecker = passwordLockChecker;
    }

    /**
     * A false result becomes a ChangePasswordLockException carrying the remaining attempts, unlock
     * time and lock type, all read from the vault at that moment.
     */
    private Completable changePasswordLockResult(boolean areCodesValid) {
        if (areCodesValid)
            return Completable.complete();
        else {
            // The lock type is looked up from this same attempt count, so both values describe one
            // state.
            int attempts = vault.getRemainingAttempts();
            final long unlockedTime = vault.getUnlockedTime();
            final LockType lockType = vault.getLockType(attempts);
            return Completable.error(() -> new ChangePasswordLockException(attempts, unlockedTime, lockType));
        }
    }

    private Completable validateNewCode(ChangePinCodeRequest request) {
        // A request flagged to skip the weak-password check bypasses format validation entirely.
        if (!request.isSkipWeekPassword()) {
            final char[] newCovrCode = request.getNewCovrCode();
            return pinValidator.validateCovrCode(newCovrCode);
        } else {
            return Completable.complete();
        }
    }

    public Completable changePinCode(ChangePinCodeRequest request) {
        // checkCode, changePassword and vault.reset are wrapped in fromCallable or fromAction, so
        // they run at subscription and only after every earlier step succeeds. validateNewCode is
        // called while the chain is built, but its check also runs lazily.
        return userDataAvailabilityCheck.checkUserData()
                .andThen(validateNewCode(request))
                .andThen(Single.fromCallable(() -> preferences.checkCode(request.getOldCovrCode())))
                .flatMap(passwordLockChecker::checkPasswordLock)
                .flatMap(userDataChecker::checkUserData)
                .flatMapCompletable(this::changePasswordLockResult)
                .andThen(Completable.fromAction(() -> preferences.changePassword(context,
                        request.getOldCovrCode(),
                        request.getNewCovrCode())))
                .andThen(Completable.fromAction(vault::reset));
    }
}
