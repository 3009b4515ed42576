/*
 * Declares the app-lock operations as RxJava types: Completable where only success or failure
 * matters, Single where a Boolean or the unlock-time entity is produced.
 */
package app.repository;

import app.model.request.AssessPinCodeStrengthRequestEntity;
import app.model.request.RecoverRequestEntity;
import app.model.request.RegisterRequestEntity;
import app.model.request.SetUpPasswordRequestEntity;
import app.model.request.UnLockRequestEntity;
import app.response.AppUnlockTimeEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Code checks, registration, recovery and unlocking. appUnlockTime returns attemptsLeft,
 * unlockedTime and lockType together.
 */
public interface AppLockRepository {

    Completable assessPinCodeStrength(AssessPinCodeStrengthRequestEntity entity);

    Completable recoverIdentity(RecoverRequestEntity entity);

    Completable register(RegisterRequestEntity entity);

    Completable setUpPassword(SetUpPasswordRequestEntity entity);

    /**
     * unlock is the only operation taking a request entity that yields a value; the other
     * entity-taking calls here return Completable.
     */
    Single<Boolean> unlock(UnLockRequestEntity entity);

    Single<AppUnlockTimeEntity> appUnlockTime();

    Completable clear();

    Single<Boolean> isRegistered();

    Single<Boolean> isUnlocked();
}
