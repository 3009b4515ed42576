/*
 * Static setters for the two view model factories of AppUnlockedFragment, one per field, each a
 * single assignment with no check, so a null argument is stored as given. They compile only while
 * both fields stay package-private and this class stays in the fragment's package.
 */
package app.fragment.settings;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.lockscreent.LockScreenViewModelFactory;

/**
 * Sets the injected members of AppUnlockedFragment straight onto its package-private fields.
 */
public abstract class AppUnlockedFragmentMembersInjector implements MembersInjector<AppUnlockedFragment> {
    public static void injectLockScreenViewModelFactory(AppUnlockedFragment instance, LockScreenViewModelFactory lockScreenViewModelFactory) {
        instance.lockScreenViewModelFactory = lockScreenViewModelFactory;
    }

    public static void injectSharedViewModelFactory(AppUnlockedFragment instance, AppUnLockedSharedViewModelFactory sharedViewModelFactory) {
        instance.sharedViewModelFactory = sharedViewModelFactory;
    }
}
