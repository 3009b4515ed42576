package app.di.module;

import app.ui.fragment.AppLockFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one AppLockFragment from that instance.
 */
public interface AppLockSubcomponentFactory extends AndroidInjector.Factory<AppLockFragment> {
}
