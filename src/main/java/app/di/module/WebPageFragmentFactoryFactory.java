/*
 * Factory type producing the injector for one WebPageFragmentFactory instance.
 */
package app.di.module;

import app.ui.fragment.WebPageFragmentFactory;

import dagger.android.AndroidInjector;

public interface WebPageFragmentFactoryFactory extends AndroidInjector.Factory<WebPageFragmentFactory> {
}
