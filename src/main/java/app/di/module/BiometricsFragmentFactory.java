/*
 * Factory type producing the injector for one BiometricsFragment instance.
 */
package app.di.module;

import app.ui.fragment.BiometricsFragment;

import dagger.android.AndroidInjector;

public interface BiometricsFragmentFactory extends AndroidInjector.Factory<BiometricsFragment> {
}
