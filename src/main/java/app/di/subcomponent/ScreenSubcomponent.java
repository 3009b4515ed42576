package app.di.subcomponent;

import app.ui.fragment.ScreenFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one ScreenFragment: inject fills its members.
 */
public interface ScreenSubcomponent extends AndroidInjector<ScreenFragment> {
}
