package app.di.module;

import app.fragment.settings.UnauthorizedFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for UnauthorizedFragment. inject fills the given instance's dependencies.
 */
public interface UnauthorizedFragmentMembersInjector extends AndroidInjector<UnauthorizedFragment> {
}
