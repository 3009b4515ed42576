/*
 * Injector type; its inject method fills a SettingsFragment's dependencies.
 */
package app.di.module;

import app.fragment.settings.SettingsFragment;

import dagger.android.AndroidInjector;

public interface SettingsFragmentMembersInjector extends AndroidInjector<SettingsFragment> {
}
