/*
 * Checks that an entered code matches the stored one, without changing anything. validatePinCode
 * confirms user data exists and compares the code. The lock checker and the user-data checker then
 * turn the comparison into a boolean, and the chain completes or fails from that boolean.
 */
package com.bravinia.io.sdk.flow;

import com.bravinia.io.sdk.exception.ChangePasswordLockException;
import com.bravinia.io.sdk.exception.CurrentPasswordNotMatchException;
import com.bravinia.io.sdk.flow.usecase.ChangePasswordLockChecker;
import com.bravinia.io.sdk.flow.usecase.UserDataAvailabilityCheck;
import com.bravinia.io.sdk.flow.usecase.UserDataChecker;
import com.bravinia.io.sdk.request.ValidatePinCodeRequest;
import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.store.SecureStore;
import com.bravinia.io.sdk.storage.model.LockType;

import io.reactivex.Completable;
import io.reactivex.Single;

public class ValidatePinCodeUseCase {

    private final LockState vault;
    private final SecureStore preferences;
    private final UserDataAvailabilityCheck userDataAvailabilityCheck;
    private final UserDataChecker userDataChecker;
    private final ChangePasswordLockChecker passwordLockChecker;

    public ValidatePinCodeUseCase(LockState vault,
                                  SecureStore preferences,
                                  UserDataAvailabilityCheck userDataAvailabilityCheck,
                                  UserDataChecker userDataChecker,
                                  ChangePasswordLockChecker passwordLockChecker) {

        this.vault = vault;
        this.preferences = preferences;
        this.userDataAvailabilityCheck = userDataAvailabilityCheck;
        this.userDataChecker = userDataChecker;
        this.passwordLockChecker = passwordLockChecker;
    }

    /**
     * On false, the lock type picks the error. NOT_LOCKED means a plain mismatch with the
     * remaining attempts, for example CurrentPasswordNotMatchException(2). Any other type reports
     * a lock together with its unlock time.
     */
    private Completable lockedOrMismatch(boolean enoughAttempts) {
        if (enoughAttempts) {
            return Completable.complete();
        } else {
            final int attempts = vault.getRemainingAttempts();
            final long unlockedTime = vault.getUnlockedTime();
            final LockType lockType = vault.getLockType(attempts);
            final RuntimeException error;
            if (LockType.NOT_LOCKED == lockType) {
                error = new CurrentPasswordNotMatchException(attempts);
            } else {
                error = new ChangePasswordLockException(attempts, unlockedTime, lockType);
            }

            // The error is created eagerly but emitted only on subscription, and the same instance
            // is emitted on every subscription.
            return Completable.error(() -> error);
        }
    }

    /**
     * checkCode runs at subscription, after the availability check completes.
     */
    public Completable validatePinCode(ValidatePinCodeRequest request) {
        return userDataAvailabilityCheck.checkUserData()
                .andThen(Single.fromCallable(() -> preferences.checkCode(request.getOldCovrCode())))
                .flatMap(passwordLockChecker::checkPasswordLock)
                .flatMap(userDataChecker::checkUserData)
                .flatMapCompletable(this::lockedOrMismatch);
    }
}
