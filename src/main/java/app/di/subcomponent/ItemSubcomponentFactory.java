package app.di.subcomponent;

import app.di.module.WelcomeSubcomponentFactory;

/**
 * Creates the injector for one ItemFragment from that instance.
 */
public interface ItemSubcomponentFactory extends WelcomeSubcomponentFactory {
}
