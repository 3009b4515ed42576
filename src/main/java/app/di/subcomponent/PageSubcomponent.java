package app.di.subcomponent;

import app.ui.fragment.PageFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one PageFragment: inject fills its members.
 */
public interface PageSubcomponent extends AndroidInjector<PageFragment> {
}
