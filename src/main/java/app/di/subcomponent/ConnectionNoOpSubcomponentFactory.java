package app.di.subcomponent;

import app.ui.fragment.InfoFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one InfoFragment from that instance.
 */
public interface ConnectionNoOpSubcomponentFactory extends AndroidInjector.Factory<InfoFragment> {
}
