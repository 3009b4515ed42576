package app.di.module;

import app.fragment.settings.UnauthorizedFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the AndroidInjector for one UnauthorizedFragment from that fragment.
 */
public interface UnauthorizedFragmentFactory extends AndroidInjector.Factory<UnauthorizedFragment> {
}
