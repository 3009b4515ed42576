/*
 * Returns the ActivityRepository's checkPermission result for the given Activity as a Boolean
 * Single.
 */
package app.lock.store;

import android.app.Activity;

import androidx.annotation.Nullable;

import app.repository.ActivityRepository;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class ActivityLockChecker implements ResultParamsUseCase<Boolean, Activity> {

    private final ActivityRepository store;


    public ActivityLockChecker(ActivityRepository store) {
        this.store = store;
    }

    /**
     * No subscribeOn or observeOn is added, so threading is whatever checkPermission's Single
     * provides; null passes through.
     */
    @Override
    public Single<Boolean> execute(@Nullable Activity activity) {
        return store.checkPermission(activity);
    }
}
