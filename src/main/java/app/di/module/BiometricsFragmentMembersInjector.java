/*
 * Injector type; its inject method fills a BiometricsFragment's dependencies.
 */
package app.di.module;

import app.ui.fragment.BiometricsFragment;

import dagger.android.AndroidInjector;

public interface BiometricsFragmentMembersInjector extends AndroidInjector<BiometricsFragment> {
}
