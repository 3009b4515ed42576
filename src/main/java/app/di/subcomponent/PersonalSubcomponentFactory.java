package app.di.subcomponent;

import app.ui.fragment.PersonalFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one PersonalFragment from that instance.
 */
public interface PersonalSubcomponentFactory extends AndroidInjector.Factory<PersonalFragment> {
}
