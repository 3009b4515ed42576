/*
 * Factory type producing the injector for one SettingsDetailFragment instance.
 */
package app.di.module;

import app.fragment.settings.SettingsDetailFragment;

import dagger.android.AndroidInjector;

public interface SettingsDetailFragmentFactory extends AndroidInjector.Factory<SettingsDetailFragment> {
}
