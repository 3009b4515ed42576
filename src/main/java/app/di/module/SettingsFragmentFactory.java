/*
 * Factory type for SettingsFragment injectors that also serves as the SettingsSubcomponentFactory.
 */
package app.di.module;

import app.fragment.settings.SettingsFragment;

import dagger.android.AndroidInjector;

public interface SettingsFragmentFactory extends AndroidInjector.Factory<SettingsFragment>, app.di.subcomponent.SettingsSubcomponentFactory {
}
