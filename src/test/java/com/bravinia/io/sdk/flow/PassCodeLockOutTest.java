/*
 * Drives wrong pass-code checks through UserDataChecker against a real LockStateImpl store in the
 * files directory. After each of the first nine failures it checks the remaining attempts, the
 * lock type, and that the unlock time falls in the window the expected delay gives. A correct
 * check then leaves the count alone. The tenth wrong check must error with
 * NoUserDataFoundException and leave no lock store behind.
 */
package com.bravinia.io.sdk.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.vault.TestAndroidKeyStore;

import com.bravinia.io.sdk.exception.NoUserDataFoundException;
import com.bravinia.io.sdk.flow.usecase.UserDataChecker;
import com.bravinia.io.sdk.storage.model.LockType;
import com.bravinia.io.sdk.store.LockStateImpl;
import com.bravinia.io.sdk.store.SecureStoreImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** Wrong pass codes: 10 tries, a growing wait after the fifth, and the tenth wipes the stores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PassCodeLockOutTest {

    @Test
    public void wrongCodesLockWithGrowingDelayAndTheLastOneWipes() throws Exception {
        TestAndroidKeyStore.install();
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getFilesDir();
        LockStateImpl lock = new LockStateImpl(context, dir, "statical");
        // A low iteration count keeps password-based key derivation quick in a test.
        lock.setPbeIterations(1000);
        // Unlocking first creates the store whose attempts are counted and which the final failure
        // is expected to remove.
        lock.unlock(context, context.getPackageName().toCharArray(), true);
        UserDataChecker checker = new UserDataChecker(lock, new CacheCleaner(lock, new SecureStoreImpl(context, dir, "pin")));

        // Index i holds the expectation after i+1 failures. The first five failures add no wait,
        // the sixth sets 60 000 ms, and each later failure doubles it, reaching 480 000 ms after
        // the ninth. The fifth failure is the first to lock, without a timeout.
        long[] delay = {0, 0, 0, 0, 0, 60_000, 120_000, 240_000, 480_000};
        LockType[] lockType = {LockType.NOT_LOCKED, LockType.NOT_LOCKED, LockType.NOT_LOCKED, LockType.NOT_LOCKED,
                LockType.LOCKED_NO_TIME_OUT, LockType.LOCKED_WITH_TIME_OUT, LockType.LOCKED_WITH_TIME_OUT,
                LockType.LOCKED_WITH_TIME_OUT, LockType.LOCKED_WITH_TIME_OUT};
        for (int failures = 1; failures <= 9; failures++) {
            long before = System.currentTimeMillis();
            assertFalse(checker.checkUserData(false).blockingGet());
            long after = System.currentTimeMillis();

            int remaining = lock.getRemainingAttempts();
            assertEquals(10 - failures, remaining);
            assertEquals("after " + failures + " failures", lockType[failures - 1], lock.getLockType(remaining));
            long unlockedTime = lock.getUnlockedTime();
            // The unlock time must equal the failure time plus the delay. For example, after 7
            // failures it must lie between before + 120 000 and after + 120 000. With no delay it
            // is just the failure time.
            assertTrue("after " + failures + " failures", unlockedTime >= before + delay[failures - 1]
                    && unlockedTime <= after + delay[failures - 1]);
        }

        // a right code is not counted
        assertTrue(checker.checkUserData(true).blockingGet());
        // Still 1 after the correct code, so the next wrong code is the tenth failure.
        assertEquals(1, lock.getRemainingAttempts());

        // the last wrong code wipes the stores
        checker.checkUserData(false).test().assertError(NoUserDataFoundException.class);
        assertFalse(lock.exists());
    }
}
