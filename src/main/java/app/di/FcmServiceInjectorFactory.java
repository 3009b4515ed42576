/*
 * Builds an FcmServiceInjector for each RegistrationIntentService passed to create, and every one
 * shares the stored app component.
 */
package app.di;

import app.di.subcomponent.RegistrationServiceSubcomponent;
import app.di.subcomponent.RegistrationServiceSubcomponentFactory;
import com.bravinia.io.app.fcm.RegistrationIntentService;
import dagger.internal.Preconditions;

final class FcmServiceInjectorFactory implements RegistrationServiceSubcomponentFactory {
  final DaggerAppComponent component;

  FcmServiceInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public RegistrationServiceSubcomponent create(RegistrationIntentService arg) {
    // A null service throws NullPointerException before the injector is built.
    Preconditions.checkNotNull(arg);
    return new FcmServiceInjector(component, arg);
  }
}
