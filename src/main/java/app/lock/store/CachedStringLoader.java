/*
 * Returns the Single from fetchToken on the ActivityRepository for the given string, adding
 * nothing to it.
 */
package app.lock.store;

import androidx.annotation.Nullable;

import app.repository.ActivityRepository;
import app.usecase.base.ResultParamsUseCase;

import io.reactivex.Single;

public class CachedStringLoader implements ResultParamsUseCase<String, String> {
    private final ActivityRepository store;

    public CachedStringLoader(ActivityRepository store) {
        this.store = store;
    }

    /**
     * Without schedulers, emission happens on the repository Single's own thread; null params
     * reach fetchToken.
     */
    @Override
    public Single<String> execute(@Nullable String params) {
        return store.fetchToken(params);
    }
}
