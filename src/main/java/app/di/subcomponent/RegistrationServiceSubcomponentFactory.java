package app.di.subcomponent;

import app.di.module.RegistrationIntentServiceFactory;

/**
 * Creates the injector for one RegistrationIntentService from that instance.
 */
public interface RegistrationServiceSubcomponentFactory extends RegistrationIntentServiceFactory {
}
