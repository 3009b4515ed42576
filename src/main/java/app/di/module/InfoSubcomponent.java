package app.di.module;

import app.ui.fragment.InfoFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one InfoFragment: inject fills its members.
 */
public interface InfoSubcomponent extends AndroidInjector<InfoFragment> {
}
