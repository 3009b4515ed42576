package app.di.subcomponent;

import app.fragment.settings.AppUnlockedFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one AppUnlockedFragment: inject fills its members.
 */
public interface AppUnlockedSubcomponent extends AndroidInjector<AppUnlockedFragment> {
}
