/*
 * Factory type producing the injector for one HelpFragment instance.
 */
package app.di.module;

import app.fragment.settings.HelpFragment;

import dagger.android.AndroidInjector;

public interface HelpFragmentFactory extends AndroidInjector.Factory<HelpFragment> {
}
