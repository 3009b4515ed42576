package app.di.subcomponent;

import app.fragment.settings.LockFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one LockFragment: inject fills its members.
 */
public interface LockSubcomponent extends AndroidInjector<LockFragment> {
}
