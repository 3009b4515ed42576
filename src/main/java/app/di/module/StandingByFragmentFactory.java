package app.di.module;

import app.ui.fragment.StandingByFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the AndroidInjector for one StandingByFragment from that fragment.
 */
public interface StandingByFragmentFactory extends AndroidInjector.Factory<StandingByFragment> {
}
