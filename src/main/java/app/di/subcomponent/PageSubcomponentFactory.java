package app.di.subcomponent;

import app.ui.fragment.PageFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one PageFragment from that instance.
 */
public interface PageSubcomponentFactory extends AndroidInjector.Factory<PageFragment> {
}
