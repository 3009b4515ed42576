package app.di.module;

import app.ui.fragment.StandingByFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for StandingByFragment. inject fills the given instance's dependencies.
 */
public interface StandingByFragmentMembersInjector extends AndroidInjector<StandingByFragment> {
}
