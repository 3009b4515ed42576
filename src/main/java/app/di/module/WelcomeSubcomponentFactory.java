package app.di.module;

import app.ui.fragment.ItemFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one ItemFragment from that instance.
 */
public interface WelcomeSubcomponentFactory extends AndroidInjector.Factory<ItemFragment> {
}
