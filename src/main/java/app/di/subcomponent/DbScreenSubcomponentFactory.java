package app.di.subcomponent;

import app.fragment.settings.AboutFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one AboutFragment from that instance.
 */
public interface DbScreenSubcomponentFactory extends AndroidInjector.Factory<AboutFragment> {
}
