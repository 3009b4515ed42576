package app.repository;

import app.model.request.AssessPinCodeStrengthRequestEntity;
import app.model.request.RecoverRequestEntity;
import app.model.request.RegisterRequestEntity;
import app.model.request.SetUpPasswordRequestEntity;
import app.model.request.UnLockRequestEntity;
import app.response.AppUnlockTimeEntity;

import d.c.b_2;
import d.c.w;

/**
 * Lock state is written through separate save members. appUnlockTime returns attemptsLeft,
 * unlockedTime and lockType together.
 */
public interface AppLockRepository {

    b_2 saveUnlockTime(AssessPinCodeStrengthRequestEntity entity);

    b_2 saveLockType(RecoverRequestEntity entity);

    b_2 savePasscode(RegisterRequestEntity entity);

    b_2 saveAttempts(SetUpPasswordRequestEntity entity);

    /**
     * Answers with a Boolean, as isRegistered and isUnlocked also do.
     */
    w<Boolean> checkPasscode(UnLockRequestEntity entity);

    w<AppUnlockTimeEntity> appUnlockTime();

    b_2 clear();

    w<Boolean> isRegistered();

    w<Boolean> isUnlocked();
}
