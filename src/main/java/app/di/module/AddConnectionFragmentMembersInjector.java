/*
 * Injector type; its inject method fills an AddConnectionFragment's dependencies.
 */
package app.di.module;

import app.fragment.settings.AddConnectionFragment;

import dagger.android.AndroidInjector;

public interface AddConnectionFragmentMembersInjector extends AndroidInjector<AddConnectionFragment> {
}
