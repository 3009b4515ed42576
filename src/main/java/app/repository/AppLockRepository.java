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
 * Lock state is written through separate save members. appUnlockTime returns attemptsLeft,
 * unlockedTime and lockType together.
 */
public interface AppLockRepository {

    Completable saveUnlockTime(AssessPinCodeStrengthRequestEntity entity);

    Completable saveLockType(RecoverRequestEntity entity);

    Completable savePasscode(RegisterRequestEntity entity);

    Completable saveAttempts(SetUpPasswordRequestEntity entity);

    /**
     * Answers with a Boolean, as isRegistered and isUnlocked also do.
     */
    Single<Boolean> checkPasscode(UnLockRequestEntity entity);

    Single<AppUnlockTimeEntity> appUnlockTime();

    Completable clear();

    Single<Boolean> isRegistered();

    Single<Boolean> isUnlocked();
}
