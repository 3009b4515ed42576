package app.di.module;

import app.fragment.settings.LoginFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for LoginFragment (the standing-by screen). inject fills the given instance's dependencies.
 */
public interface StandingByFragmentMembersInjector extends AndroidInjector<LoginFragment> {
}
