package app.di.subcomponent;

import app.fragment.settings.HistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one HistoryFragment from that instance.
 */
public interface HistorySubcomponentFactory extends AndroidInjector.Factory<HistoryFragment> {
}
