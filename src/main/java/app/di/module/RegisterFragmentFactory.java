/*
 * Factory type producing the injector for one RegisterFragment instance.
 */
package app.di.module;

import app.ui.fragment.RegisterFragment;

import dagger.android.AndroidInjector;

public interface RegisterFragmentFactory extends AndroidInjector.Factory<RegisterFragment> {
}
