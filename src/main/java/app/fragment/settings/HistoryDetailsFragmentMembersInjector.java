/*
 * One static setter that stores the given factory in HistoryDetailsFragment's package-private
 * field with a plain assignment, so a null is kept as given and the class must share the
 * fragment's package.
 */
package app.fragment.settings;

import dagger.MembersInjector;

import com.bravinia.io.ui.viewmodel.historydetails.HistoryDetailsViewModelFactory;

/**
 * Sets the injected members of HistoryDetailsFragment straight onto its package-private fields.
 */
public abstract class HistoryDetailsFragmentMembersInjector implements MembersInjector<HistoryDetailsFragment> {
    public static void injectViewModelFactory(HistoryDetailsFragment instance, HistoryDetailsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
