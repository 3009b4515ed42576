/*
 * Supplies LockStateStore with no inputs. A single shared factory instance is returned by create,
 * and each get() asks AppContextModule for a store, which is new on every call.
 */
package app.di.module;

import app.lock.state.LockStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<LockStateStore> {
    private static final ServiceFactory INSTANCE = new ServiceFactory();

    @Override
    public LockStateStore get() {
        return INSTANCE();
    }

    public static ServiceFactory create() {
        return INSTANCE;
    }

    public static LockStateStore INSTANCE() {
        LockStateStore lockStateStore = AppContextModule.provideService();
        // A null store throws NullPointerException.
        Preconditions.checkNotNull(lockStateStore, "Cannot return null from a non-@Nullable @Provides method");
        return lockStateStore;
    }
}
