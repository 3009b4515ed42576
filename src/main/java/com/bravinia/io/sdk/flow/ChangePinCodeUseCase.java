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

import d.c.b_2;
import d.c.w;

public class ChangePinCodeUseCase {

    private final Context context;
    private final LockState vault;
    private final SecureStore preferences;
    private final PasswordHasher hasher;
    private final UserDataAvailabilityCheck attemptPolicy;
    private final ChangePasswordLockChecker tokenStore;
    private final UserDataChecker lockStore;

    public ChangePinCodeUseCase(Context context,
                                LockState vault,
                                SecureStore preferences,
                                UserDataAvailabilityCheck attemptPolicy,
                                UserDataChecker lockStore,
                                PasswordHasher hasher,
                                ChangePasswordLockChecker tokenStore) {

        this.context = context;
        this.vault = vault;
        this.preferences = preferences;
        this.attemptPolicy = attemptPolicy;
        this.lockStore = lockStore;
        this.hasher = hasher;
        this.tokenStore = tokenStore;
    }

    /**
     * Unlike ValidatePinCodeUseCase, a mismatch always yields ChangePasswordLockException, even
     * when NOT_LOCKED.
     */
    private b_2 changePasswordLockResult(boolean areCodesValid) {
        if (areCodesValid)
            return b_2.b();
        else {
            int attempts = vault.getRemainingAttempts();
            final long unlockedTime = vault.getUnlockedTime();
            final LockType lockType = vault.getLockType(attempts);
            return b_2.b(() -> new ChangePasswordLockException(attempts, unlockedTime, lockType));
        }
    }

    private b_2 hashNewCode(ChangePinCodeRequest request) {
        if (!request.isSkipWeekPassword()) {
            final char[] newCovrCode = request.getNewCovrCode();
            return hasher.hashCovrCode(newCovrCode);
        } else {
            return b_2.b();
        }
    }

    /**
     * A weak new code fails before the old code is checked. The password changes only after every
     * check passes, and the vault resets only after the change succeeds.
     */
    public b_2 changePinCode(ChangePinCodeRequest request) {
        return attemptPolicy.checkUserData()
                .a(hashNewCode(request))
                .a(w.c(() -> preferences.checkCode(request.getOldCovrCode())))
                .a(tokenStore::checkPasswordLock)
                .a(lockStore::checkUserData)
                .b(this::changePasswordLockResult)
                .a(b_2.d(() -> preferences.changePassword(context,
                        request.getOldCovrCode(),
                        request.getNewCovrCode())))
                .a(b_2.d(vault::reset));
    }
}
