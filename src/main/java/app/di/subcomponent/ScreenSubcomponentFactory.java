package app.di.subcomponent;

import app.ui.fragment.ScreenFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one ScreenFragment from that instance.
 */
public interface ScreenSubcomponentFactory extends AndroidInjector.Factory<ScreenFragment> {
}
