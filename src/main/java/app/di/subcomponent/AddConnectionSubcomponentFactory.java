package app.di.subcomponent;

import app.fragment.settings.AddConnectionFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one AddConnectionFragment from that instance.
 */
public interface AddConnectionSubcomponentFactory extends AndroidInjector.Factory<AddConnectionFragment> {
}
