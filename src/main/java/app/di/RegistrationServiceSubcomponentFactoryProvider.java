/*
 * Each get returns a new FcmServiceInjectorFactory around the stored app component. That factory
 * builds FcmServiceInjector objects for RegistrationIntentService.
 */
package app.di;

import app.di.subcomponent.RegistrationServiceSubcomponentFactory;
import javax.inject.Provider;

class RegistrationServiceSubcomponentFactoryProvider implements Provider<RegistrationServiceSubcomponentFactory> {
  final DaggerAppComponent component;

  RegistrationServiceSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public RegistrationServiceSubcomponentFactory get() {
    return new FcmServiceInjectorFactory(component);
  }
}
