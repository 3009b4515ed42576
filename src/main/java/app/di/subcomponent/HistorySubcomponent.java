package app.di.subcomponent;

import app.fragment.settings.HistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one HistoryFragment: inject fills its members.
 */
public interface HistorySubcomponent extends AndroidInjector<HistoryFragment> {
}
