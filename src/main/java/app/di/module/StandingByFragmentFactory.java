package app.di.module;

import app.fragment.settings.LoginFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the AndroidInjector for one LoginFragment (the standing-by screen) from that fragment.
 */
public interface StandingByFragmentFactory extends AndroidInjector.Factory<LoginFragment> {
}
