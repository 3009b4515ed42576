/*
 * Injector type; its inject method fills a WebPageFragmentFactory's dependencies.
 */
package app.di.module;

import app.ui.fragment.WebPageFragmentFactory;

import dagger.android.AndroidInjector;

public interface WebPageFragmentFactoryMembersInjector extends AndroidInjector<WebPageFragmentFactory> {
}
