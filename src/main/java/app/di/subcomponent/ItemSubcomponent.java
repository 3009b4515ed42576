package app.di.subcomponent;

import app.ui.fragment.ItemFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for one ItemFragment: inject fills its members.
 */
public interface ItemSubcomponent extends AndroidInjector<ItemFragment> {
}
