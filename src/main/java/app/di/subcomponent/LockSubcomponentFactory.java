package app.di.subcomponent;

import app.fragment.settings.LockFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one LockFragment from that instance.
 */
public interface LockSubcomponentFactory extends AndroidInjector.Factory<LockFragment> {
}
