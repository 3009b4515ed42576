package app.di.subcomponent;

import app.ui.fragment.PersonalFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one PersonalFragment: inject fills its members.
 */
public interface PersonalSubcomponent extends AndroidInjector<PersonalFragment> {
}
