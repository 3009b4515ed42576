package app.di.subcomponent;

import app.ui.fragment.CreateCodeFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one CreateCodeFragment from that instance.
 */
public interface WizardSubcomponentFactory extends AndroidInjector.Factory<CreateCodeFragment> {
}
