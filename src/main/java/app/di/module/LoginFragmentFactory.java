/*
 * Factory type producing the injector for one LoginFragment instance.
 */
package app.di.module;

import app.fragment.settings.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginFragmentFactory extends AndroidInjector.Factory<LoginFragment> {
}
