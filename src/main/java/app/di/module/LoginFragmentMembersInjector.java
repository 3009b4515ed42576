/*
 * Injector type; its inject method fills a LoginFragment's dependencies.
 */
package app.di.module;

import app.fragment.settings.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginFragmentMembersInjector extends AndroidInjector<LoginFragment> {
}
