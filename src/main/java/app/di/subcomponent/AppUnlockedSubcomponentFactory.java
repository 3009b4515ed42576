package app.di.subcomponent;

import app.fragment.settings.AppUnlockedFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one AppUnlockedFragment from that instance.
 */
public interface AppUnlockedSubcomponentFactory extends AndroidInjector.Factory<AppUnlockedFragment> {
}
