/*
 * Verifies a code and applies the lock rules. verifyCovrCode rejects an empty code, checks that
 * user data exists, then unlocks the vault (password: package name) and the preferences (password:
 * the code) on the scheduler and ANDs the two results. Decryption and MAC failures become false.
 * checkLock, the user-data checker and the lock type then decide between a boolean and
 * AppLockedException. Only a true result with no error resets the lock state and runs the
 * migration.
 */
package com.bravinia.io.sdk.flow;

import android.content.Context;

import app.common.SingleZipper;

import com.bravinia.io.common.exception.MACVerificationFailedException;
import com.bravinia.io.common.exception.VaultEncryptionException;
import com.bravinia.io.sdk.exception.AppLockedException;
import com.bravinia.io.sdk.exception.InvalidCovrCodeFormat;
import com.bravinia.io.sdk.flow.usecase.UserDataAvailabilityCheck;
import com.bravinia.io.sdk.flow.usecase.UserDataChecker;
import com.bravinia.io.sdk.migration.MigrationHandler;
import com.bravinia.io.sdk.store.LockState;
import com.bravinia.io.sdk.store.SecureStore;
import com.bravinia.io.sdk.storage.model.LockType;
import com.bravinia.io.sdk.support.ApiExceptions;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

public class CovrCodeVerifier {

    private final Context context;
    private final Scheduler scheduler;
    private final LockState vault;
    private final SecureStore preferences;
    private final MigrationHandler migrationHandler;
    private final UserDataAvailabilityCheck userDataAvailabilityCheck;
    private final UserDataChecker userDataChecker;

    public CovrCodeVerifier(Context context,
                            Scheduler scheduler,
                            LockState vault,
                            SecureStore preferences,
                            MigrationHandler migrationHandler,
                            UserDataAvailabilityCheck userDataAvailabilityCheck,
                            UserDataChecker userDataChecker) {
        this.context = context;
        this.scheduler = scheduler;
        this.vault = vault;
        this.preferences = preferences;
        this.migrationHandler = migrationHandler;
        this.userDataAvailabilityCheck = userDataAvailabilityCheck;
        this.userDataChecker = userDataChecker;
    }

    /**
     * Fails with AppLockedException while the unlock time is still in the future, whether or not
     * the code was right. For example, unlockedTime = now + 30000 ms rejects even a correct code.
     */
    private SingleSource<Boolean> checkLock(Boolean areCovrCodesValid) {
        long unlockedTime = vault.getUnlockedTime();
        if (unlockedTime > System.currentTimeMillis()) {
            int remainingAttempts = vault.getRemainingAttempts();
            LockType lockType = vault.getLockType(remainingAttempts);
            return Single.error(new AppLockedException(
                    remainingAttempts, unlockedTime, lockType));
        }
        return Single.just(areCovrCodesValid);
    }
    public Single<Boolean> verifyCovrCode(final char[] covrCode) {

        // Opens the vault with the package name as its password, so the code plays no part in this
        // half.
        final Single<Boolean> vaultStored = Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            Exception error = null;
            try {
                vault.unlock(context, context.getPackageName().toCharArray(), false);
            } catch (Exception e) {
                error = e;
            }
            if (!emitter.isDisposed() && error != null)
                emitter.onError(error);
            else
                emitter.onSuccess(true);
        }).subscribeOn(scheduler);

        // Unlocks the preferences with the code, then checkCode decides the emitted boolean. A
        // thrown exception is reported instead of a value.
        final Single<Boolean> preferenceStored = Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            Exception error = null;
            boolean successful = false;
            try {
                preferences.unlock(context, covrCode, false);
                successful = preferences.checkCode(covrCode);
            } catch (Exception e) {
                error = e;
            }
            if (!emitter.isDisposed() && error != null)
                emitter.onError(error);
            else
                emitter.onSuccess(successful);
        }).subscribeOn(scheduler);

        // Both halves must be true: a vault result of true with checkCode false gives false.
        final Single<Boolean> storesChecked = SingleZipper.zipResults(vaultStored, preferenceStored, (lhs, rhs) -> lhs && rhs);

        return Completable.fromAction(() -> {
            // A null or empty code fails here with InvalidCovrCodeFormat, before either store is
            // touched, because this action runs first.
            if (covrCode == null || covrCode.length == 0) {
                throw new InvalidCovrCodeFormat();
            }
        }).andThen(userDataAvailabilityCheck.checkUserData())
                .andThen(storesChecked)
                // a vault that cannot be decrypted counts as a wrong code
                .onErrorResumeNext(e -> {
                    // Any other error keeps propagating and reaches ApiExceptions.toSingle further
                    // down.
                    if (e instanceof VaultEncryptionException || e instanceof MACVerificationFailedException)
                        return Single.just(false);
                    else
                        return Single.error(e);
                })
                .flatMap(this::checkLock)
                .flatMap(userDataChecker::checkUserData)
                .flatMap((areCodesValid) -> {
                    final int attempts = vault.getRemainingAttempts();
                    final long unlockedTime = vault.getUnlockedTime();
                    final LockType lockType = vault.getLockType(attempts);
                    final long now = System.currentTimeMillis();

                    // A lock with no timeout rejects only a wrong code, while a timed lock rejects
                    // any code until unlockedTime has passed.
                    if (((LockType.LOCKED_NO_TIME_OUT == lockType) && !areCodesValid)
                            || ((lockType == LockType.LOCKED_WITH_TIME_OUT) && unlockedTime > now))
                        return Single.error(() -> new AppLockedException(attempts, unlockedTime, lockType));
                    else
                        return Single.just(areCodesValid);
                })
                .onErrorResumeNext(ApiExceptions::toSingle)
                .doOnEvent((success, error) -> {
                   // doOnEvent sees both outcomes. A false result or any error leaves the lock
                   // state and migration untouched.
                   if (error == null && success) {
                       vault.reset();
                       migrationHandler.migrate();
                   }
                });
    }
}
