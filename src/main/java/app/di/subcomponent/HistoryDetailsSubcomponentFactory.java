package app.di.subcomponent;

import app.fragment.settings.HistoryDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one HistoryDetailsFragment from that instance.
 */
public interface HistoryDetailsSubcomponentFactory extends AndroidInjector.Factory<HistoryDetailsFragment> {
}
