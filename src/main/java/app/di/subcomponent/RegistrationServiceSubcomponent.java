package app.di.subcomponent;

import app.di.module.RegistrationIntentServiceMembersInjector;

/**
 * Injector for one RegistrationIntentService: inject fills its members.
 */
public interface RegistrationServiceSubcomponent extends RegistrationIntentServiceMembersInjector {
}
