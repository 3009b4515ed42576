package app.di.module;

import app.di.subcomponent.WizardSubcomponentFactory;

/**
 * Creates the injector for one CreateCodeFragment from that instance.
 */
public interface CreateCodeSubcomponentFactory extends CreateCodeFragmentFactory, WizardSubcomponentFactory {
}
