/*
 * Assigns the given stub factory to LockFragment's package-private field; a plain assignment that
 * keeps a null as given and needs the shared package.
 */
package app.fragment.settings;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.base.StubViewModelFactory;

/**
 * Sets the injected members of LockFragment straight onto its package-private fields.
 */
public abstract class LockFragmentMembersInjector implements MembersInjector<LockFragment> {
    public static void injectViewModelFactory(LockFragment instance, StubViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
