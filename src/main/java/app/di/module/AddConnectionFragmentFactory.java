/*
 * Factory type producing the injector for one AddConnectionFragment instance.
 */
package app.di.module;

import app.fragment.settings.AddConnectionFragment;

import dagger.android.AndroidInjector;

public interface AddConnectionFragmentFactory extends AndroidInjector.Factory<AddConnectionFragment> {
}
