/*
 * Factory type producing the injector for one CreateCodeFragment instance.
 */
package app.di.module;

import app.ui.fragment.CreateCodeFragment;

import dagger.android.AndroidInjector;

public interface CreateCodeFragmentFactory extends AndroidInjector.Factory<CreateCodeFragment> {
}
