/*
 * Stores the given factory in HistoryFragment's package-private field with a plain assignment, so
 * it must share the fragment's package and keeps a null as given.
 */
package app.fragment.settings;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.history.HistoryViewModelFactory;

/**
 * Sets the injected members of HistoryFragment straight onto its package-private fields.
 */
public abstract class HistoryFragmentMembersInjector implements MembersInjector<HistoryFragment> {
    public static void injectViewModelFactory(HistoryFragment instance, HistoryViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
