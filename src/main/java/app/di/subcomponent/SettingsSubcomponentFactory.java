package app.di.subcomponent;

import app.fragment.settings.SettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one SettingsFragment from that instance.
 */
public interface SettingsSubcomponentFactory extends AndroidInjector.Factory<SettingsFragment> {
}
