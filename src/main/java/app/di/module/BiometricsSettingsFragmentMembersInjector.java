/*
 * Injector type; its inject method fills a BiometricsSettingsFragment instance's dependencies.
 */
package app.di.module;

import app.fragment.settings.BiometricsSettingsFragment;

import dagger.android.AndroidInjector;

public interface BiometricsSettingsFragmentMembersInjector extends AndroidInjector<BiometricsSettingsFragment> {
}
