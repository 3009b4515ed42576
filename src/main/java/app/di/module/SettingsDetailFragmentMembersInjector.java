/*
 * Injector type; its inject method fills a SettingsDetailFragment's dependencies.
 */
package app.di.module;

import app.fragment.settings.SettingsDetailFragment;

import dagger.android.AndroidInjector;

public interface SettingsDetailFragmentMembersInjector extends AndroidInjector<SettingsDetailFragment> {
}
