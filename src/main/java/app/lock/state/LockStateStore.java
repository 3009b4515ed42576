/*
 * One field behind synchronized save and load, so a state saved on one thread is seen by a load on
 * another. load returns null before the first save.
 */
package app.lock.state;

import app.response.AppUnlockTimeEntity;

/**
 * Holds the last lock state in memory while the app's screens pause and resume. The DI graph keeps
 * one instance.
 */
public class LockStateStore {

    private AppUnlockTimeEntity state;

    public synchronized void save(AppUnlockTimeEntity state) {
        this.state = state;
    }

    public synchronized AppUnlockTimeEntity load() {
        return state;
    }
}
