package app.di.subcomponent;

import app.fragment.settings.HistoryDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one HistoryDetailsFragment: inject fills its members.
 */
public interface HistoryDetailsSubcomponent extends AndroidInjector<HistoryDetailsFragment> {
}
